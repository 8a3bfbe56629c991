/*
 * Declares one operation, bindActivity, that turns an Activity into an ActivityBinding. The nested
 * Companion is a singleton reached through COMPANION. Loading Companion runs a static initializer
 * that walks the interface's Class object through the naming checks below and then sets the shared
 * defaultLevel to ProfileCache.DEFAULT.
 */
package app.util;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public interface ActivityBinder {

    Companion COMPANION = Companion.INSTANCE;

    ActivityBinding bindActivity(Activity activity);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * This field is static and not final, so any caller can replace the value the initializer
         * assigns, and every user reads the same field.
         */
        public static ProfileCache defaultLevel;

        static {
            // Resolves the interface's simple name; the result is not used
            Class jClass = KClassFactory.create(ActivityBinder.class).jClass;
            // Anonymous classes skip every branch. Local classes trim their simple name after the
            // enclosing method or constructor name plus '$'. Arrays consult the map only when
            // their element type is primitive. Any other class looks up its full name in
            // ClassNameMap.simpleNames.
            if (!jClass.isAnonymousClass()) {
                if (jClass.isLocalClass()) {
                    String simpleName = jClass.getSimpleName();
                    Method enclosingMethod = jClass.getEnclosingMethod();
                    if (enclosingMethod != null) {
                        StringHelper.substringAfter(simpleName, enclosingMethod.getName() + "$");
                    } else {
                        Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                        if (enclosingConstructor != null) {
                            StringHelper.substringAfter(simpleName, enclosingConstructor.getName() + "$");
                        } else {
                            StringHelper.substringAfterChar(simpleName, '$');
                        }
                    }
                } else if (jClass.isArray()) {
                    Class componentType = jClass.getComponentType();
                    if (componentType.isPrimitive()) {
                        String name = (String) ClassNameMap.simpleNames.get(componentType.getName());
                        if (name != null) {
                            new StringBuilder().append(name).append("Array");
                        }
                    }
                } else {
                    String name = (String) ClassNameMap.simpleNames.get(jClass.getName());
                }
            }
            defaultLevel = ProfileCache.DEFAULT;
        }


        public Companion() {
        }
    }
}
