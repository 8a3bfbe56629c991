/*
 * Map key built from two required classes and an optional third; equality and hashing accept a
 * null third. The no-argument constructor leaves every field null to be set later, and the fields
 * must not change while the key sits in a hash map.
 */
package app.util;

import com.bumptech.glide.util.Util;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {}

    public MultiClassKey(Class<?> resourceClass, Class<?> dataClass, Class<?> transcodeClass) {
        this.first = resourceClass;
        this.second = dataClass;
        this.third = transcodeClass;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        MultiClassKey that = (MultiClassKey) o;
        // first and second must be non-null here; only third may be null.
        if (this.first.equals(that.first) && this.second.equals(that.second) && Util.bothNullOrEqual(this.third, that.third)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        // E.g. hashes 5 and 7 with a null third give (5*31+7)*31+0 = 5022.
        int i2 = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
        if (this.third != null) {
            i = this.third.hashCode();
        } else {
            i = 0;
        }
        return i2 + i;
    }

    public final String toString() {
        return new StringBuilder("MultiClassKey{first=").append(this.first).append(", second=").append(this.second).append('}').toString();
    }
}
