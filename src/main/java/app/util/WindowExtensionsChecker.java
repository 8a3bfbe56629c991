/*
 * Reflectively checks whether the window extensions layout component can be used: it loads the
 * component class through the given class loader, looks up its add and remove listener methods,
 * and returns true only when ReflectionHelper judges both usable, else false. Any failure along
 * the way is rethrown unchanged.
 */
package app.util;

import android.app.Activity;

import java.lang.reflect.Method;
import java.util.function.Consumer;

public final class WindowExtensionsChecker extends LambdaBase implements Invoker {
    public final ClassLoader field;

    public WindowExtensionsChecker(ClassLoader loader) {
        super(0);
        this.field = loader;
    }

    @Override
    public final Object invoke() {
        try {
            ReflectionHelper helper = ReflectionHelper.INSTANCE;
            ClassLoader loader = this.field;
            helper.getClass();
            Class<?> clazz = loader.loadClass("androidx.window.extensions.layout.WindowLayoutComponent");
            boolean usable = true;
            // getMethod throws when a method is missing, so an absent listener method ends in a
            // rethrown exception rather than false.
            Method addMethod = clazz.getMethod("addWindowLayoutInfoListener", Activity.class, Consumer.class);
            Method removeMethod = clazz.getMethod("removeWindowLayoutInfoListener", Consumer.class);
            Intrinsics.checkNotNullExpressionValue(addMethod, "addListenerMethod");
            if (ReflectionHelper.isUsable(helper, addMethod)) {
                Intrinsics.checkNotNullExpressionValue(removeMethod, "removeListenerMethod");
                if (ReflectionHelper.isUsable(helper, removeMethod)) {
                    return Boolean.valueOf(usable);
                }
            }
            usable = false;
            return Boolean.valueOf(usable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
