package app.util;

/**
 * Called with the picker's message when the user leaves it without choosing; nothing to undo.
 */
public final class AlbumCancelAction implements ResultCallback<String> {
    @Override
    public void onResult(String message) {
    }
}
