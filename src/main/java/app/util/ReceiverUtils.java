package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Helpers for broadcast receivers.
 */
public final class ReceiverUtils {

    // With a null receiver nothing is registered; the current sticky intent for the filter is returned.
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED limits a registered receiver to broadcasts from this app.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
