/*
 * Declares a single method, dispose, that takes nothing and returns nothing; what it does is up to
 * each implementation.
 */
package app.util;

public interface Disposable {
    void dispose();
}
