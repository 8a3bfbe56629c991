/*
 * Creates Typefaces by reflection: findCreateMethod finds Typeface's declared
 * createFromFamiliesWithDefault taking an array of the given class, a String and two ints, and
 * makes it accessible; createTypeface puts its argument into a one-element array of g and invokes
 * m.
 */
package app.util;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceCreatorApi21 extends TypefaceCreatorBase {
    @Override
    public final Typeface createTypeface(Object obj) {
        try {
            Object newInstance = Array.newInstance(g, 1);
            Array.set(newInstance, 0, obj);
            // m is invoked as a static method with a null receiver; reflective failures come back
            // wrapped in RuntimeException.
            return (Typeface) m.invoke(null, new Object[]{newInstance, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateMethod(Class<?> cls) throws NoSuchMethodException {
        Object newInstance = Array.newInstance(cls, 1);
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{newInstance.getClass(), String.class, Integer.TYPE, Integer.TYPE});
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
