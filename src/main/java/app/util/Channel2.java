/*
 * Receive-side channel contract built on kotlinx coroutines: iteration, a receive written in
 * compiled suspend form that takes a Continuation, and cancellation with a cause.
 */
package app.util;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ChannelResult;
import kotlin.coroutines.Continuation;

public interface Channel2<E> {
    ChannelIterator<E> iterator();

    Object receive(Continuation<? super ChannelResult<? extends E>> continuation);

    void cancel(CancellationException cause);
}
