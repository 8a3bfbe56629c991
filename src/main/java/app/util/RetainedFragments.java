/*
 * Deprecated holder of retained fragment state: the fragments themselves, ViewModelStores by
 * String key, and nested RetainedFragments by String key, forming a tree.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public final class RetainedFragments {
    public final Collection<Fragment> fragments;
    public final Map<String, ViewModelStore> viewModelStores;
    public final Map<String, RetainedFragments> childNonConfig;

    /**
     * Argument order is fragments, nested map, store map, unlike the field order.
     */
    public RetainedFragments(ArrayList arrayList, HashMap hashMap, HashMap hashMap2) {
        this.fragments = arrayList;
        this.childNonConfig = hashMap;
        this.viewModelStores = hashMap2;
    }
}
