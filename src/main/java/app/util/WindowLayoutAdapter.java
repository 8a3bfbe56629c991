/*
 * Shares one window-layout subscription per Activity among many callbacks. launch adds a callback:
 * the first one for an activity creates a listener and subscribes it to the component, and later
 * ones join that listener. Each listener converts incoming layout info, keeps the latest result
 * and pushes it to its callbacks. setListener removes a callback and unsubscribes the listener
 * when its last callback goes. The outer lock guards both maps, and each listener locks its own
 * state.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class WindowLayoutAdapter implements AdLoader2 {
    public final WindowLayoutComponent component;
    public final ReentrantLock lock;
    /**
     * One listener per activity; callbackActivities is the reverse map, so removal can find a
     * callback's listener from the callback alone.
     */
    public final LinkedHashMap<Activity, ActivityLayoutListener> activityListeners;
    public final LinkedHashMap<Callback2<AdResult>, Activity> callbackActivities;

    @SuppressLint({"NewApi"})
    public static final class ActivityLayoutListener implements Consumer<WindowLayoutInfo> {
        public final Activity activity;
        public final ReentrantLock lock = new ReentrantLock();
        public final LinkedHashSet<Callback2<AdResult>> callbacks = new LinkedHashSet<>();
        // Null until the first layout arrives. After that it is replayed to each callback added
        // later.
        public AdResult lastInfo;

        public ActivityLayoutListener(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
        }

        public final void addCallback(AdCallback consumer) {
            this.lock.lock();
            try {
                AdResult adResult = this.lastInfo;
                // The replay and the add happen under the same lock that accept takes. A new
                // callback therefore gets the cached value once and then each later update once.
                if (adResult != null) {
                    consumer.accept(adResult);
                }
                // Being a set, it keeps a callback added twice only once, in insertion order.
                this.callbacks.add(consumer);
            } finally {
                this.lock.unlock();
            }
        }

        @Override
        public void accept(WindowLayoutInfo info) {
            Intrinsics.checkNotNullParameter(info, "value");
            this.lock.lock();
            try {
                this.lastInfo = LayoutInfoConverter.convert(this.activity, info);
                for (Callback2<AdResult> cb : this.callbacks) {
                    cb.accept(this.lastInfo);
                }
                UnitObject unitObject = UnitObject.INSTANCE;
            } finally {
                this.lock.unlock();
            }
        }

        public final void removeCallback(Callback2<AdResult> onInfo) {
            Intrinsics.checkNotNullParameter(onInfo, "listener");
            this.lock.lock();
            try {
                this.callbacks.remove(onInfo);
            } finally {
                this.lock.unlock();
            }
        }

        // Reads the set without this listener's lock; setListener calls it under the adapter lock
        // right after removeCallback.
        public final boolean hasNoCallbacks() {
            return this.callbacks.isEmpty();
        }
    }

    public WindowLayoutAdapter(WindowLayoutComponent component) {
        this.component = component;
        this.lock = new ReentrantLock();
        this.activityListeners = new LinkedHashMap<>();
        this.callbackActivities = new LinkedHashMap<>();
    }

    @Override
    public void launch(Activity activity, AdRequest2 request, AdCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.lock.lock();
        try {
            ActivityLayoutListener existingListener = this.activityListeners.get(activity);
            // Exactly one of the two branches runs: an existing listener gets the callback
            // directly, and otherwise a new listener is built.
            if (existingListener != null) {
                existingListener.addCallback(callback);
                this.callbackActivities.put(callback, activity);
            }
            if (existingListener == null) {
                ActivityLayoutListener newListener = new ActivityLayoutListener(activity);
                this.activityListeners.put(activity, newListener);
                // The callback is attached before the listener subscribes, so the first layout the
                // component delivers reaches it.
                this.callbackActivities.put(callback, activity);
                newListener.addCallback(callback);
                this.component.addWindowLayoutInfoListener(activity, newListener);
            }
            UnitObject unitObject = UnitObject.INSTANCE;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void setListener(Callback2<AdResult> callback2) {
        Intrinsics.checkNotNullParameter(callback2, "callback");
        this.lock.lock();
        try {
            // Removing the mapping first makes a repeated call for the same callback return early,
            // and a callback that was never launched does the same.
            Activity mappedActivity = this.callbackActivities.remove((Object) callback2);
            if (mappedActivity == null) {
                return;
            }
            ActivityLayoutListener listener = this.activityListeners.get(mappedActivity);
            if (listener == null) {
                return;
            }
            listener.removeCallback(callback2);
            // Once the last callback is gone, the listener is unsubscribed and dropped, so a later
            // launch for that activity subscribes again.
            if (listener.hasNoCallbacks()) {
                this.component.removeWindowLayoutInfoListener(listener);
                this.activityListeners.remove(mappedActivity);
            }
            UnitObject unitObject = UnitObject.INSTANCE;
        } finally {
            this.lock.unlock();
        }
    }
}
