/*
 * Shared singleton implementing the coroutine NotCompleted marker; its only behaviour is printing
 * as "Active".
 */
package app.util;

import kotlinx.coroutines.NotCompleted;

public final class ActiveState implements NotCompleted {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
