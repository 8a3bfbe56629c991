/*
 * Kotlin Function type for five argument types and result R; declares no methods itself.
 */
package app.util;

import kotlin.Function;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Function<R> {

}
