package app.util;

import android.os.Bundle;

/**
 * A Bundle holding one string pair.
 */
public final class BundleBuilder {

    private BundleBuilder() {
    }

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle withString(String key, String value) {
        return of(key, value);
    }
}
