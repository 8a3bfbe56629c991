/*
 * Kotlin Function type with seven parameter types P1 to P7 and result type R; it declares no
 * methods.
 */
package app.util;

import kotlin.Function;

public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {
}
