package app.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.c;

import java.security.MessageDigest;

/**
 * Applies a bitmap transformation to a GIF by transforming its first frame and handing the same
 * transformation to the frame loader for the other frames.
 */
public final class GifFrameTransformation implements ImageTransformation<GifDrawable> {
    @NonNull
    public final ImageTransformation<Bitmap> wrapped;

    public GifFrameTransformation(@NonNull ImageTransformation<Bitmap> resource) {
        FormHelper.checkNotNull(resource);
        this.wrapped = resource;
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull c context, @NonNull Resource drawableResource, int abs, int dur) {
        GifDrawable inde = (GifDrawable) drawableResource.get();
        BitmapPool base = com.bumptech.glide.a.b(context).c;

        // Only the first frame is transformed here.
        Bitmap frame = inde.state.frameLoader.firstFrame;

        BitmapResource bitmapResource = new BitmapResource(frame, base);
        Resource xform = wrapped.transform(context, bitmapResource, abs, dur);
        // If the wrapped transformation returned a different resource, the temporary wrapper
        // around the first frame is no longer needed and is recycled.
        if (!bitmapResource.equals(xform)) {
            bitmapResource.recycle();
        }

        Bitmap xformedFrame = (Bitmap) xform.get();
        ImageTransformation<Bitmap> newTransform = wrapped;

        inde.state.frameLoader.setFrameTransformation(newTransform, xformedFrame);
        // The drawable resource itself is returned unchanged.
        return drawableResource;
    }

    /**
     * Equality, hash and disk cache key all delegate to the wrapped transformation, so wrappers of
     * equal transformations share cached results.
     */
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
