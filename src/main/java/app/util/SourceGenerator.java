/*
 * The disk-cache key combines the current entry's source key with the helper's signature, and the
 * cache generator is built for that single source key. Entries are tried in list order through the
 * shared sourceIndex. Results go to the outer callback through onSuccess and onFailure, which
 * report the current entry's data source.
 */
package app.util;

import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;
import java.util.Objects;

/**
 * Loads data from its original source, first writing pending data to the disk cache and
 * handing over to a generator for the cached copy.
 */
public final class SourceGenerator implements Cancellable, Cancellable.Callback2 {

    public final DecodeContext<?> helper;
    public final Cancellable.Callback2 callback;
    /**
     * Index of the next entry to try; it only grows, so across repeated startNext calls each entry
     * is tried at most once.
     */
    public int sourceIndex;

    /**
     * Volatile so that cancel reads the latest entry written by startNext; cancel copies it to a
     * local first because startNext sets it to null before each scan.
     */
    public volatile SourceLoader.LoadEntry<?> loadData;
    public CachedDataGenerator cacheGenerator;
    public Object dataToCache;
    public CachedDataKey cacheKey;

    public SourceGenerator(DecodeContext<?> helper, Cancellable.Callback2 cb) {
        this.helper = helper;
        callback = cb;
    }

    @Override
    public final void reschedule() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void cancel() {
        final SourceLoader.LoadEntry<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    /**
     * Attempts to a load up to a single piece of data, returning true if we found some data and were
     * able to start loading it and false otherwise.
     */
    @Override
    public final boolean startNext() {
        cacheData();
        final CachedDataGenerator local = cacheGenerator;
        if (local != null && local.startNext()) {
            return true;
        }
        cacheGenerator = null;

        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            loadData = (SourceLoader.LoadEntry<?>) helper.getLoadData().get(sourceIndex++);
            // An entry qualifies when the disk strategy accepts its data source or a load path
            // exists for its data class; with three entries where only the third qualifies, one
            // call moves sourceIndex to 3 and starts that fetch.
            if (loadData != null
                    && (helper.diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())
                    || helper.getLoadPath(loadData.fetcher.getDataClass()) != null)) {
                started = true;
                final SourceLoader.LoadEntry<?> current = loadData;
                loadData.fetcher.loadData(helper.priority, new SourceFetchCallback(this, current));
            }
        }
        return started;
    }

    private boolean hasNextModelLoader() {
        return sourceIndex < this.helper.getLoadData().size();
    }

    private void cacheData() {
        final Object local = dataToCache;
        if (local != null) {
            // Cleared before encoding, so the same data is never written twice.
            dataToCache = null;
            int tag = ElapsedTimeUtil.NONE;
            final long start = SystemClock.elapsedRealtimeNanos();
            try {
                final DataEncoder encoder = helper.getSourceEncoder(local);
                final CacheDataWriter writer = new CacheDataWriter<>(encoder, local, helper.options);
                cacheKey = new CachedDataKey(loadData.sourceKey, helper.signature);
                ((LoadEngine.DiskCacheHolder) helper.diskCacheProvider).getDiskCache().put(cacheKey, writer);
                if (Log.isLoggable("SourceGenerator", Log.VERBOSE)) {
                    Objects.toString(cacheKey);
                    local.toString();
                    encoder.toString();
                    ElapsedTimeUtil.elapsedMillis(start);
                }
            } finally {
                // Runs even when the disk write throws; the exception then propagates and no cache
                // generator is created.
                loadData.fetcher.cleanup();
            }
            cacheGenerator = new CachedDataGenerator(Collections.singletonList(loadData.sourceKey), helper, this);
        }
    }

    @Override
    public final void onFailure(CacheKey cacheKey, Exception e,
            ResourceFetcher<?> dataFetcher, DataOrigin dataSource) {
        // Reports the current entry's data source, not the one passed in.
        callback.onFailure(cacheKey, e, dataFetcher, loadData.fetcher.getDataSource());
    }

    @Override
    public final void onSuccess(CacheKey sourceKey, Object data,
            ResourceFetcher<?> fetcher, DataOrigin dataSource,
            CacheKey attemptedKey) {
        // The source key is also passed as the attempted key.
        callback.onSuccess(sourceKey, data, fetcher, loadData.fetcher.getDataSource(), sourceKey);
    }

}
