package app.util;

import java.util.concurrent.CancellationException;

/**
 * Receive side of a channel: iterate, receive one result, or cancel with a cause.
 */
public interface Channel2<E> {
    ChannelIterator<E> iterator();

    Object receive(Continuation2<? super ChannelResult<? extends E>> continuation);

    void cancel(CancellationException cause);
}
