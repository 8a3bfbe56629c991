/*
 * Glide view target that hands each loaded resource to a subclass through setResource. Load start,
 * failure and clearing all reset the resource to null and drop the stored animatable before the
 * placeholder or error drawable is shown; clearing also stops the animation first.
 */
package app.util;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A target that shows drawables in an ImageView and runs them while they are animatable.
 *
 * @param <Z> The type of resource that will be shown.
 */
public abstract class DrawableImageTarget<Z> extends ViewTarget<ImageView, Z> {
    public Animatable animatable;

    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The subclass receives the resource before its animation is started.
        setResource((Z) resource);
        if (resource instanceof  Animatable) {
            this.animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    public abstract void setResource(Z resource);

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // setResource(null) runs before setImageDrawable, so the error drawable is the last one
        // set on the view.
        setResource(null);
        animatable = null;
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        setResource(null);
        animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        animatable = null;
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public void onStart() {
        // Glide's lifecycle start and stop resume and pause a stored animation; with no animatable
        // both do nothing.
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
