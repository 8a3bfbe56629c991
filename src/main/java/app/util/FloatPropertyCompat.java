/*
 * Abstract named float property; createFloatPropertyCompat wraps a platform FloatProperty, taking
 * its name and routing getValue and setValue to it.
 */
package app.util;

import android.util.FloatProperty;

public abstract class FloatPropertyCompat<T> {
    public final String mPropertyName;

    public FloatPropertyCompat(String propertyName) {
        this.mPropertyName = propertyName;
    }

    /**
     * Example: wrapping a property named "alpha" yields an object whose mPropertyName is "alpha"
     * and whose reads and writes go to that property.
     */
    public static <T> FloatPropertyCompat<T> createFloatPropertyCompat(final FloatProperty<T> property) {
        return new FloatPropertyCompat<T>(property.getName()) {
            @Override
            public final float getValue(T object) {
                return property.get(object);
            }

            @Override
            public final void setValue(T object, float value) {
                property.setValue(object, value);
            }
        };
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);
}
