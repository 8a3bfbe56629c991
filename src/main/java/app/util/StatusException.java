/*
 * Checked exception that pairs an integer status code with the exception that caused it.
 */
package app.util;

public final class StatusException extends Exception {
    public final int code;

    public StatusException(int code, Exception cause) {
        super(cause);
        this.code = code;
    }
}
