package app.util;

/**
 * collect sends values of T to the collector and finishes through the continuation.
 */
public interface SuspendFlow<T> {
    Object collect(FlowCollector<? super T> flowCollector, Continuation2<? super UnitObject> continuation2);
}
