package app.util;

import java.security.MessageDigest;
import android.content.Context;
import com.bumptech.glide.load.engine.Resource;

/**
 * @param <T> The type of resource this transformation accepts and returns.
 */
public final class IdentityTransform<T> implements ImageTransformation<T> {

    /**
     * One shared instance serves every resource type because the transform holds no state.
     */
    public static final IdentityTransform INSTANCE = new IdentityTransform<>();

    @Override
    public Resource transform(
            Context glide, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Adds nothing to the cache key, since the output equals the input.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
