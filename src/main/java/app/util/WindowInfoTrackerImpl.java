/*
 * Tracks which activities want window layout updates from a WindowExtension and passes each update
 * on to their records. launch registers an activity, callback and executor, and replays the last
 * known layout when the activity already had a record. setListener removes every record for a
 * callback, and SidecarLayoutListener receives changes from the extension. The extension is told
 * about an activity only when its first record is added or its last one removed.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.window.layout.SidecarCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps track of listeners to window layout changes by an {@link Activity} and notifies consumers.
 */
public final class WindowInfoTrackerImpl implements AdLoader2 {
    public static volatile WindowInfoTrackerImpl instance;

    /**
     * Static, so registration and removal are serialized across all instances rather than per
     * tracker.
     */
    public static final ReentrantLock instanceLock = new ReentrantLock();

    public WindowExtension sidecar;

    /**
     * Copy-on-write, so the layout callback can iterate a snapshot without the lock while launch
     * and setListener modify the list.
     */
    public final CopyOnWriteArrayList<ListenerRecord> listeners;

    public WindowInfoTrackerImpl(SidecarCompat sidecar) {
        super();
        this.sidecar = sidecar;
        this.listeners = new CopyOnWriteArrayList<WindowInfoTrackerImpl.ListenerRecord>();
        WindowExtension sidecarCompat = this.sidecar;
        if (sidecarCompat != null) {
            sidecarCompat.setLayoutCallback(new WindowInfoTrackerImpl.SidecarLayoutListener());
        }

    }

    @Override
    public final void launch(Activity activity, AdRequest2 executor, AdCallback callback) {
        ReentrantLock lock = instanceLock;
        lock.lock();

        try {
            WindowExtension sidecarCompat = this.sidecar;
            // Without an extension, the callback is answered at once with an empty result and
            // nothing is registered.
            if (sidecarCompat == null) {
                callback.accept(new AdResult(EmptyItemList.INSTANCE));
                return;
            }

            boolean contains = false;
            for (ListenerRecord existing : this.listeners) {
                if (Intrinsics.areEqual(existing.activity, activity)) {
                    contains = true;
                    break;
                }
            }
            ListenerRecord newEntry = new ListenerRecord(activity, executor, callback);
            this.listeners.add(newEntry);
            // When the activity already had records, the first matching record, an older one
            // because the new record was appended last, supplies its last layout. If such a layout
            // exists, it is sent to the new record through its own executor.
            if (contains) {
                // Replay the last known layout of this activity to the new listener
                ListenerRecord record = null;
                for (ListenerRecord candidate : this.listeners) {
                    if (Intrinsics.areEqual(activity, candidate.activity)) {
                        record = candidate;
                        break;
                    }
                }
                AdResult value = record != null ? record.lastInfo : null;
                if (null != value) {
                    newEntry.lastInfo = value;
                    newEntry.executor.execute(new DispatchRunnable3(newEntry, value, 2));
                }
            } else {
                // This is the first record for this activity, so the extension is notified of it.
                sidecarCompat.onListenerAdded(activity);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void setListener(Callback2<AdResult> callback) {
        instanceLock.lock();
        try {
            if (this.sidecar == null) {
                return;
            }

            List existing = new ArrayList<>();
            for (ListenerRecord record : this.listeners) {
                // Records are matched by callback identity, not by equals.
                if (record.callback == callback) {
                    existing.add(record);
                }
            }
            this.listeners.removeAll(existing);

            for (ListenerRecord listenerRecord : (List<ListenerRecord>) existing) {
                Activity activity = listenerRecord.activity;
                boolean match = false;
                for (ListenerRecord other : this.listeners) {
                    if (Intrinsics.areEqual(other.activity, activity)) {
                        match = true;
                        break;
                    }
                }
                // onListenerRemoved is called only once no remaining record refers to that
                // activity.
                if (match) continue;

                WindowExtension sidecarCompat = this.sidecar;
                if (sidecarCompat == null) continue;
                sidecarCompat.onListenerRemoved(activity);
            }
        } finally {
            instanceLock.unlock();
        }
    }

    public final class SidecarLayoutListener implements WindowExtension.LayoutCallback {

        @Override
        @SuppressLint("SyntheticAccessor")
        public final void onLayoutChanged(Activity activity, AdResult newLayout) {
            // Each matching record stores the layout as lastInfo, which launch replays to later
            // listeners, and receives the layout on its own executor.
            for (ListenerRecord listenerRecord : WindowInfoTrackerImpl.this.listeners) {
                if (!Intrinsics.areEqual(listenerRecord.activity, activity)) {
                    continue;
                }
                listenerRecord.lastInfo = newLayout;
                listenerRecord.executor.execute(new DispatchRunnable3(listenerRecord, newLayout, 2));
            }

        }
    }

    /**
     * One registration: the activity, the executor its callback runs on, the callback, and the
     * last layout delivered to it.
     */
    public static final class ListenerRecord {

        public AdResult lastInfo;

        public final Activity activity;
        public final Executor executor;
        public final Callback2<AdResult> callback;

        public ListenerRecord(Activity activity, AdRequest2 executor, AdCallback c) {
            super();
            this.activity = activity;
            this.executor = executor;
            this.callback = c;
        }
    }
}
