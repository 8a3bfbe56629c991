/*
 * Base for contracts that turn an input into a launch Intent and parse the returned result code
 * and Intent into an O. getSynchronousResult lets a subclass skip launching and returns null by
 * default.
 */
package app.util;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract O parseResult(int resultCode, Intent intent);

    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    /**
     * Wraps a result value that is ready without launching anything.
     */
    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
