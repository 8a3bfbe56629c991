/*
 * Set helper that merges two sets into a new insertion-ordered LinkedHashSet.
 */
package app.util;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SetOperationsKt extends FormHelper {
    // Returns a new set holding the elements of both sets
    public static final LinkedHashSet union(Set set, Set elements) {
        int i;
        Number num = elements.size();
        if (num != null) {
            i = set.size() + num.intValue();
        } else {
            i = set.size() * 2;
        }
        // The initial capacity is derived from the combined sizes through mapCapacity, so both
        // sets fit without rehashing; for example, sizes 3 and 4 pass 7. Elements of set come
        // first, followed by any new ones from elements.
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(i));
        result.addAll(set);
        CollectionsKt.addAll(result, elements);
        return result;
    }
}
