package app.util;

/**
 * Adds and removes trim-memory listeners that each take an Integer.
 */
public interface TrimMemoryRegistry
{
    void addOnTrimMemoryListener(final Callback2<Integer> listener);
    
    void removeOnTrimMemoryListener(final Callback2<Integer> listener);
}
