package app.util;

/**
 * Set as the image picker's loader, and as its cancel callback, which has nothing to undo.
 */
public final class MediaLoader implements ResultCallback<String> {
    @Override
    public void onResult(String message) {
    }
}
