/*
 * Adapts string-keyed loads to a loader that works on Uris. Each nested factory asks the registry
 * for the Uri loader of its data type: asset file descriptor, parcel file descriptor or input
 * stream. createLoad turns the string into a Uri and delegates to that loader. canHandle accepts
 * every string, so the real check is made on the converted Uri.
 */
package app.util;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringUriLoader<Data> implements DataLoader {
    public final DataLoader<Uri, Data> uriLoader;

    @Override
    public final boolean canHandle(Object obj) {
        String str = (String) obj;
        return true;
    }

    public static final class AssetFileDescriptorFactory implements DataLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public final DataLoader<String, AssetFileDescriptor> build(LoaderRegistry registry) {
            return new StringUriLoader<>(registry.getLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements DataLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public final DataLoader<String, ParcelFileDescriptor> build(LoaderRegistry registry) {
            return new StringUriLoader<>(registry.getLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements DataLoaderFactory<String, InputStream> {
        @Override
        public final DataLoader<String, InputStream> build(LoaderRegistry registry) {
            return new StringUriLoader<>(registry.getLoader(Uri.class, InputStream.class));
        }
    }

    public StringUriLoader(DataLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public final DataLoader.LoadResult createLoad(Object obj, int i, int i2, LoadOptions options) {
        Uri uri;
        String str = (String) obj;

        boolean emptyOrNull = TextUtils.isEmpty(str);

        if (emptyOrNull) {
            uri = null;
        } else if (str.charAt(0) == '/') {
            uri = Uri.fromFile(new File(str));
        } else {
            Uri parsedUri = Uri.parse(str);
            String scheme = parsedUri.getScheme();
            if (scheme == null) {
                uri = Uri.fromFile(new File(str));
            } else {
                uri = parsedUri;
            }
        }

        // Null is returned when there is no Uri or the Uri loader rejects it. The two int
        // arguments and the options pass through unchanged.
        if (uri != null && this.uriLoader.canHandle(uri)) {
            return uriLoader.createLoad(uri, i, i2, options);
        }
        return null;
    }
}
