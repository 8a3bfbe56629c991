/*
 * Holds work constraints built from androidx.work types: network type, battery, charging, idle and
 * storage flags, content URI triggers and two trigger delays. It has value equality and a matching
 * hash. An instance comes from the field defaults, from a Builder that supplies only the network
 * type and the URI triggers, or from a copy of another instance. DEFAULT comes from a fresh
 * Builder, so it requires no network and no other condition.
 */
package app.util;

import android.os.Build;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

public final class Constraints {
    public static final Constraints DEFAULT = new Constraints(new Builder());
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    /**
     * A value of -1 marks an unset delay. Both delays take part in equals and hashCode.
     */
    public long triggerContentUpdateDelay = -1L;
    public long triggerMaxContentDelay = -1L;

    public Constraints() {
    }

    /**
     * Every boolean requirement is forced to false whatever the builder holds. Below API 24 the
     * triggers keep the empty set made by the field initializer, which runs before this body.
     */
    public Constraints(Builder builder) {
        requiresBatteryNotLow = false;
        int sdkInt = Build.VERSION.SDK_INT;
        requiresCharging = false;
        requiredNetworkType = builder.requiredNetworkType;
        requiresDeviceIdle = false;
        requiresStorageNotLow = false;
        if (sdkInt >= 24) {
            contentUriTriggers = builder.contentUriTriggers;
            triggerContentUpdateDelay = -1L;
            triggerMaxContentDelay = -1L;
        }
    }

    /**
     * The copy takes the booleans, the network type and the same ContentUriTriggers object. It
     * does not take the two delays, which stay at -1, so a source with other delays copies to an
     * instance that does not equal it.
     */
    public Constraints(Constraints constraints) {
        requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        requiresCharging = constraints.requiresCharging;
        requiredNetworkType = constraints.requiredNetworkType;
        requiresDeviceIdle = constraints.requiresDeviceIdle;
        requiresStorageNotLow = constraints.requiresStorageNotLow;
        contentUriTriggers = constraints.contentUriTriggers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class aClass = o.getClass();
            // Requires the exact class rather than instanceof.
            if (Constraints.class == aClass) {
                Constraints constraints = (Constraints) o;
                if (requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
                    return false;
                }
                if (this.requiresCharging != constraints.requiresCharging) {
                    return false;
                }
                if (requiresDeviceIdle != constraints.requiresDeviceIdle) {
                    return false;
                }
                if (requiresStorageNotLow != constraints.requiresStorageNotLow) {
                    return false;
                }
                if (triggerContentUpdateDelay != constraints.triggerContentUpdateDelay) {
                    return false;
                }
                if (triggerMaxContentDelay != constraints.triggerMaxContentDelay) {
                    return false;
                }
                if (requiredNetworkType != constraints.requiredNetworkType) {
                    return false;
                }
                // The trigger sets are compared last, through ContentUriTriggers.equals.
                return contentUriTriggers.equals(constraints.contentUriTriggers);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: it starts with the network type's hash, then adds each boolean in
        // field order as 1 or 0, multiplying by 31 at each step. Any new field added to equals
        // must also be added here.
        int result = ((((requiredNetworkType.hashCode() * 31 + (requiresBatteryNotLow ? 1 : 0)) * 31 + (requiresCharging ? 1 : 0)) * 31 + (requiresDeviceIdle ? 1 : 0)) * 31 + (requiresStorageNotLow ? 1 : 0)) * 31;
        long l = triggerContentUpdateDelay;
        long l2 = triggerMaxContentDelay;
        // Each long delay is folded to an int by XORing its high and low halves. For example, -1
        // gives 0xFFFFFFFF00000000, which casts to 0. The trigger hash is added at the end instead
        // of being multiplied in.
        return contentUriTriggers.hashCode() + (((result + (int) (l ^ (l >>> 32))) * 31 + (int) (l2 ^ (l2 >>> 32))) * 31);
    }

    /**
     * The Builder has no setters. Callers assign these two public fields directly, and they are
     * the only fields the Builder constructor reads.
     */
    public static final class Builder {
        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    }


}
