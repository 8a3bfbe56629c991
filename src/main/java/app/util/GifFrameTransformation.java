/*
 * Applies a bitmap transformation to animated GIFs. The GIF's first frame is run through the
 * wrapped Transformation, and the GifDrawable is then told to use that transformation for its
 * frames. Equality, hash and disk cache key all delegate to the wrapped transformation, so
 * instances wrapping equal transformations share cache entries.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

public final class GifFrameTransformation implements ImageTransformation<GifDrawable> {
    @NonNull
    public final Transformation<Bitmap> wrapped;

    public GifFrameTransformation(@NonNull Transformation<Bitmap> resource) {
        FormHelper.checkNotNull(resource);
        this.wrapped = resource;
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull Context context, @NonNull Resource drawableResource, int abs, int dur) {
        GifDrawable inde = (GifDrawable) drawableResource.get();
        BitmapPool base = Glide.get(context).getBitmapPool();

        Bitmap frame = inde.getFirstFrame();

        BitmapResource bitmapResource = new BitmapResource(frame, base);
        Resource xform = wrapped.transform(context, bitmapResource, abs, dur);
        // When the wrapped transform produced a new resource, the untransformed first-frame
        // wrapper is recycled back to the pool. When it returned the input unchanged, recycling is
        // skipped because that bitmap is still in use.
        if (!bitmapResource.equals(xform)) {
            bitmapResource.recycle();
        }

        Bitmap xformedFrame = (Bitmap) xform.get();
        Transformation<Bitmap> newTransform = wrapped;

        inde.setFrameTransformation(newTransform, xformedFrame);
        // The same resource is returned, since the GifDrawable was changed in place.
        return drawableResource;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final int hashCode() {
        return wrapped.hashCode();
    }
}
