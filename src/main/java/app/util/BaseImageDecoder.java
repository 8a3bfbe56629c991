/*
 * Adapts ImageDecoder.Source inputs to a generic decoder interface. It accepts every source, casts
 * it in decode, and reads disk-cache, format, hardware and color-space settings from the options.
 * It packs those settings with the target size into a DecodeOptions that subclasses receive in
 * doDecode. All instances share one lazily created SharedPool.
 */
package app.util;

import android.graphics.ImageDecoder;

import java.io.IOException;

/**
 * Base decoder for {@link ImageDecoder.Source} inputs; subclasses implement {@link #doDecode}.
 */
public abstract class BaseImageDecoder<T> implements ResourceDecoder {
  public final SharedPool pool;

  public BaseImageDecoder() {
    // Double-checked creation of the shared pool; the lock keeps two decoders constructed at once
    // from each creating one.
    if (SharedPool.instance == null) {
      synchronized (SharedPool.class) {
        if (SharedPool.instance == null) {
          SharedPool.instance = new SharedPool();
        }
      }
    }
    pool = SharedPool.instance;
  }

  @Override
  public final boolean handles(Object source, DecodeOptions2 options) throws IOException {
    // Accepts any source. A source that is not an ImageDecoder.Source then fails with
    // ClassCastException in decode.
    return true;
  }

  @Override
  public final Resource decode(
          Object source, int width, int height, DecodeOptions2 options)
          throws IOException {
    return decodeSource((ImageDecoder.Source) source, width, height, options);
  }

  public final BitmapResource decodeSource(
          ImageDecoder.Source source, int width, int height, DecodeOptions2 options)
          throws IOException {
    DiskCacheStrategy2 diskCacheStrategy = options.get(Downsample.DISK_CACHE_STRATEGY);
    PreferredFormat preferredFormat = options.get(PreferredFormat.OPTION);
    // A missing hardware option counts as false instead of unboxing null.
    boolean allowHardwareConfig = options.get(Downsample.ALLOW_HARDWARE_CONFIG) != null
            && options.get(Downsample.ALLOW_HARDWARE_CONFIG);
    ColorSpace requestedColorSpace = options.get(Downsample.COLOR_SPACE);

    // Width and height pass through unchanged, alongside the option values read above.
    BitmapResource result =
            doDecode(
                    source,
                    new DecodeOptions(
                            this,
                            width,
                            height,
                            allowHardwareConfig,
                            diskCacheStrategy,
                            preferredFormat,
                            requestedColorSpace));
    return result;
  }

  public abstract BitmapResource doDecode(
          ImageDecoder.Source source,
          DecodeOptions decodeOptions)
          throws IOException;
}
