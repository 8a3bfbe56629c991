/*
 * Callback that dispatches each incoming object by a kind code fixed at construction. Kind 0
 * treats the target as a FragmentActivity and the argument as a Configuration. Any other kind
 * treats the target as a FragmentManager and the argument as a memory-trim level.
 */
package app.util;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentConsumer  implements Callback2 {
    public final Object target;
    public final int kind;

    public FragmentConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentActivity.j((FragmentActivity) this.target, (Configuration) obj);
                break;
            default:
                FragmentManager host = (FragmentManager) target;
                // A null or non-Integer argument throws here; every level other than
                // TRIM_MEMORY_COMPLETE does nothing.
                int level = (Integer) obj;

                if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    host.l();
                }
        }
    }

}
