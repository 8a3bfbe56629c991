/*
 * Flow contract whose collect sends values of T to a collector; it takes a continuation and
 * returns an Object.
 */
package app.util;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface SuspendFlow<T> {
    Object collect(FlowCollector<? super T> flowCollector, Continuation<? super UnitObject> continuation2);
}
