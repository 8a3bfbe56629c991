/*
 * Offers two static methods, for a start and for an error of a Transformer.Listener on a
 * MediaItem, whose bodies do nothing.
 */
package app.util;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.transformer.Transformer;

/** Empty callbacks for a {@code Transformer.Listener}. */
public final class TransformerCallbacks {

  public static void notifyStarted(Transformer.Listener listener, MediaItem input) {}

  public static void notifyError(Transformer.Listener listener, MediaItem input, Exception e) {}
}
