package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBytesEncoder implements Transcoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final Transcoder<Bitmap, byte[]> bitmapEncoder;
  public final Transcoder<AnimatedGifDrawable, byte[]> gifEncoder;

  public DrawableBytesEncoder(
      BitmapPool bitmapPool,
      BitmapBytesTranscoder bitmapEncoder,
      GifBytesTranscoder gifEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
    this.gifEncoder = gifEncoder;
  }

  @Override
  public final ResourceHolder<byte[]> transcode(ResourceHolder<Drawable> drawable, LoadOptions options) {
    Drawable d = drawable.get();
    if (d instanceof BitmapDrawable) {
      return this.bitmapEncoder.transcode(BitmapResourceHolder.obtain(((BitmapDrawable) d).getBitmap(), this.bitmapPool), options);
    } else {
      // The double cast only changes the generic type; the instanceof check makes it hold.
      return d instanceof AnimatedGifDrawable ? this.gifEncoder.transcode((ResourceHolder<AnimatedGifDrawable>) (ResourceHolder) drawable, options) : null;
    }
  }
}
