/*
 * Runs the producer block on the collector's channel scope and rejects a block that returns while
 * the channel still accepts sends.
 */
package app.util

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit
) : ChannelFlowBuilder<T>(block = block, context = EmptyCoroutineContext, capacity = -2, onBufferOverflow = 1) {
    override suspend fun collectTo(scope: ProducerScope<in T>) {
        block(scope)
        // Reached only after block returns; ending the block with awaitClose leaves the channel
        // closed, so this check passes.
        if (!scope.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

}
