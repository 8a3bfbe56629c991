/*
 * Glide Key type for transformations that take a resource with a target width and height and
 * return a transformed resource. Being a Key lets a transformation take part in cache keys.
 */
package app.util;

import androidx.annotation.NonNull;
import android.content.Context;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ImageTransformation<T> extends Key {

    Resource transform(@NonNull Context pool, @NonNull Resource resource, int outWidth, int outHeight);
}
