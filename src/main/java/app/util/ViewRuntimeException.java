/*
 * Unchecked Android runtime exception that carries only the message given to its constructor.
 */
package app.util;

import android.util.AndroidRuntimeException;

public final class ViewRuntimeException extends AndroidRuntimeException {
    public ViewRuntimeException(String msg) {
        super(msg);
    }
}
