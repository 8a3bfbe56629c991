/*
 * Describes a cancellable operation together with a callback for its three outcomes. Success
 * carries the Glide key, the data, the fetcher, the data source and the disk cache key.
 */
package app.util;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface Cancellable {
    void cancel();

    boolean isCancelled();

    interface Callback {
        void onSuccess(Key key, Object data, DataFetcher<?> task, DataSource origin, Key diskCacheKey);

        void onFailure(Key key, Exception exception, DataFetcher<?> task, DataSource origin);

        void onCancelled();
    }
}
