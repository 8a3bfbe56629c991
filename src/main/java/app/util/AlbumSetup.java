package app.util;

/**
 * Holds the image picker's configuration, set once per process.
 */
public final class AlbumSetup {
    public static PickerConfig config;

    private AlbumSetup() {
    }
}
