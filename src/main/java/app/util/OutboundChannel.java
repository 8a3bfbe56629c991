/*
 * Sending half of a channel: suspending send, immediate offer, close with a cause, and a closed
 * check.
 */
package app.util;

import kotlin.coroutines.Continuation;

public interface OutboundChannel<T> {
    Object send(T t, Continuation<? super UnitObject> continuation);

    boolean close(Throwable th);

    Object offer(T t);

    boolean isClosedForSend();
}
