/*
 * Glide request options type whose factory returns new options with the given disk cache strategy
 * set.
 */
package app.util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class DataBuilder extends BaseRequestOptions<DataBuilder>
{
    public static DataBuilder create(DiskCacheStrategy strategy)
    {
        return new DataBuilder().diskCacheStrategy(strategy);
    }
}
