/*
 * Packs two untyped operands and a kind code, so one object can serve as a datatransport critical
 * section or as a Play services task continuation. The casts assume the caller paired the operands
 * with the matching kind; a mismatch throws ClassCastException.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.Map;

public final class DeferredAction implements SynchronizationGuard.CriticalSection, Continuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {
        // Kind 0 falls out of the switch to the Uploader.d call with a TransportContext. Every
        // other kind returns Uploader.c with a Map.
        switch (this.kind) {
            default: {
                return Uploader.c((Uploader) this.first, (Map) this.second);
            }
            case 0:
        }
        return Uploader.d((Uploader) this.first, (TransportContext) this.second);
    }

    @Override
    public final Object then(Task task) {
        // Ignores kind and treats the operands as a Context and an Intent.
        return FcmBroadcastProcessor.c((Context) this.first, (Intent) this.second, task);
    }
}
