/*
 * Glide fetcher that opens an app asset as a raw InputStream; the base fetcher supplies the asset
 * manager and path to loadResource, and the opened stream is later passed to close.
 */
package app.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.AssetPathFetcher;

public final class AssetStreamLoader extends AssetPathFetcher<InputStream> {
    public AssetStreamLoader(AssetManager manager, String path) {
        super(manager, path);
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void close(InputStream obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final InputStream loadResource(AssetManager manager, String path) throws IOException {
        return manager.open(path);
    }

}
