package app.util;

import androidx.annotation.NonNull;

public interface ImageTransformation<T> extends CacheKey {

    /**
     * Produces a resource sized for outWidth by outHeight from the given input resource.
     */
    Resource transform(@NonNull com.bumptech.glide.c pool, @NonNull Resource resource, int outWidth, int outHeight);
}
