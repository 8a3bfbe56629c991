/*
 * A single shared instance whose string form is the literal "kotlin.Unit".
 */
package app.util;

import androidx.annotation.NonNull;

public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    @NonNull
    public final String toString() {
        return "kotlin.Unit";
    }
}
