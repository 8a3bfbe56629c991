/*
 * Lets callers add or remove listeners that receive trim-memory callbacks as an Integer level.
 */
package app.util;

import androidx.core.util.Consumer;

public interface TrimMemoryRegistry
{
    void addOnTrimMemoryListener(final Consumer<Integer> listener);
    
    void removeOnTrimMemoryListener(final Consumer<Integer> listener);
}
