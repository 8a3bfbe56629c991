/*
 * Glide transcoder that turns a drawable resource into bytes by delegating on its runtime type. A
 * BitmapDrawable's bitmap is wrapped in a pool-backed BitmapResource and sent to the bitmap
 * transcoder, a GifDrawable goes to the GIF transcoder, and any other drawable yields null.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableBytesEncoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifEncoder;

  public DrawableBytesEncoder(
      BitmapPool bitmapPool,
      BitmapBytesTranscoder bitmapEncoder,
      GifDrawableBytesTranscoder gifEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
    this.gifEncoder = gifEncoder;
  }

  @Override
  public final Resource<byte[]> transcode(Resource<Drawable> drawable, Options options) {
    Drawable d = drawable.get();
    if (d instanceof BitmapDrawable) {
      return this.bitmapEncoder.transcode(BitmapResource.obtain(((BitmapDrawable) d).getBitmap(), this.bitmapPool), options);
    } else {
      // The incoming resource object itself is passed on through a raw cast, which holds because
      // its content was just checked to be a GifDrawable; no new resource is created.
      return d instanceof GifDrawable ? this.gifEncoder.transcode((Resource<GifDrawable>) (Resource) drawable, options) : null;
    }
  }
}
