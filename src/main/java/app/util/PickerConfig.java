package app.util;

/**
 * The image picker's configuration: the loader that draws its thumbnails.
 */
public final class PickerConfig {
    public final MediaLoader loader;

    public PickerConfig(Builder builder) {
        this.loader = builder.loader;
    }

    public static final class Builder {
        public MediaLoader loader;
    }
}
