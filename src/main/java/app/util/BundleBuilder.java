/*
 * Builds a new Bundle holding one string under one key; create and withString only call of, so all
 * three give the same result.
 */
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

    public static Bundle create(String key, String value) {
        return of(key, value);
    }

    public static Bundle withString(String key, String value) {
        return of(key, value);
    }

    private BundleBuilder() {
    }
}
