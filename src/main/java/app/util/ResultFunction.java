/*
 * Marker interface for a Kotlin function typed by four parameters and a result.
 */
package app.util;

import kotlin.Function;

public interface ResultFunction<P1, P2, P3, P4, R> extends Function<R> {
}
