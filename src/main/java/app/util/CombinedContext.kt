/*
 * Holds a coroutine context as a chain of nodes, each pairing one element with the older context
 * on its left. Lookup, removal and equality walk leftwards from the newest element, while fold
 * visits the oldest element first.
 */
package app.util

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * The newest matching element wins, and the chain's non-combined end answers the last lookup.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns this when nothing was removed, and just element when only it remains.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Checks that every element of this context is present in [other].
     */
    private fun contentEquals(other: CombinedContext): Boolean {
        var cur = this
        while (true) {
            val curElement = cur.element
            if (!other.contains(curElement)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain's end must be a single element, or this cast throws.
                val nextElement = next as CoroutineContext.Element
                return other.contains(nextElement)
            }
        }
    }

    private fun contains(element: CoroutineContext.Element) = get(element.key) == element

    private fun size(): Int {
        var cur = this
        // Counts this element and the chain's end, so a chain of three elements returns 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equal size plus every element of this found in other means both hold the same elements.
        return this === other || other is CombinedContext && other.size() == size() && contentEquals(
            other
        )
    }

    /**
     * Sums the hashes of all elements, so element order doesn't matter here, as in equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

}
