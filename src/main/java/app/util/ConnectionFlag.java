/*
 * Holds one connection flag; volatile makes a write visible to other threads.
 */
package app.util;

public final class ConnectionFlag {
    public volatile boolean connected;
}
