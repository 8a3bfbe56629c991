package app.util;

/**
 * Option keys with defaults: ARGB_8888 decode format, and animation not disabled.
 */
public final class GifOptions {
    public static final OptionKey<DiskCacheStrategy2> decodeFormat = OptionKey.of(DiskCacheStrategy2.PREFER_ARGB_8888, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final OptionKey<Boolean> disableAnimation = OptionKey.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
