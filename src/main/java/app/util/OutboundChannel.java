package app.util;

/**
 * Sending side of a channel. close takes a Throwable as the cause.
 */
public interface OutboundChannel<T> {
    Object send(T t, SuspendCallback<? super UnitObject> continuation);

    boolean close(Throwable th);

    Object offer(T t);

    boolean isClosedForSend();
}
