/*
 * Holds a copy-on-write listener set and a volatile Context field.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
   public volatile Context context;
}
