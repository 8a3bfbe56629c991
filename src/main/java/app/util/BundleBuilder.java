package app.util;

import android.os.Bundle;

/**
 * Navigation arguments holding one string.
 */
public final class BundleBuilder {

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    private BundleBuilder() {
    }
}
