/*
 * Deprecated interface joining CallbackContract and ListenerContract, adding no members.
 */
package app.util;

@Deprecated
public interface CombinedCallbacks extends CallbackContract, ListenerContract {
}
