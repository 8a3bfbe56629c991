/*
 * Editable factory that wraps text in WatcherSpannableBuilder around the
 * DynamicLayout$ChangeWatcher class when that class can be found, and otherwise falls back to the
 * platform's default Editable.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.Editable;

public final class DynamicEditableFactory extends Editable.Factory {
	public static final Object lock = new Object();
	public static volatile DynamicEditableFactory instance;
	public static Class<?> dynamicLayoutWatcherClass;

	@SuppressLint("PrivateApi")
	public DynamicEditableFactory() {
		super();
		try {
			// Loaded by reflection without initializing it; any failure leaves the static field
			// null, which selects the fallback.
			dynamicLayoutWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, DynamicEditableFactory.class.getClassLoader());
		} catch (Throwable throwable) {
			// ignore
		}
	}

	@Override
	public final Editable newEditable(CharSequence source) {
		Class<?> watcherClass = dynamicLayoutWatcherClass;
		if (watcherClass != null) {
			return new WatcherSpannableBuilder(watcherClass, source);
		}
		return super.newEditable(source);
	}
}
