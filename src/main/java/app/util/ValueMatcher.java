/*
 * Kotlin one-argument function that casts its argument to String and returns whether it equals the
 * stored expected value.
 */
package app.util;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMatcher extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object value) {
        // areEqual treats two nulls as equal; a non-String argument throws ClassCastException.
        return Intrinsics.areEqual((String) value, this.expectedValue);
    }

    public ValueMatcher(String expectedValue) {
        super(1);
        this.expectedValue = expectedValue;
    }

    public final String expectedValue;
}
