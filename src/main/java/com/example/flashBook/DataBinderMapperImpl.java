/*
 * Resolves data-binding classes for six layouts of this module. A layout resource id is first
 * translated through layoutIdMap to a local index from 1 to 6. The root view's tag, which must
 * read "layout/<name>_0", is then checked before the matching binding class is constructed.
 * getLayoutId runs the other way, from tag to resource id, through LayoutTagHolder, and
 * convertBrIdToString turns BR indexes into names. Layout ids and tags not listed here yield null
 * or 0.
 */
package com.example.flashbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CardViewMcqAnswersItemBinding;
import app.util.CourseVideosBinding;
import app.util.CustomResMediamBinding;
import app.util.CustomResSmallBinding;
import app.util.VideoStreamingFragmentBinding;
import app.util.VideoStreamingLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the local indexes used by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, which is why 0 is never used as an index.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(6);
    static {
        layoutIdMap.put(R.layout.card_view_mcq_answers_item, 1);
        layoutIdMap.put(R.layout.custom_res, 2);
        layoutIdMap.put(R.layout.custom_res_mediam, 3);
        layoutIdMap.put(R.layout.custom_res_small, 4);
        layoutIdMap.put(R.layout.fragment_open_free_yt_v, 5);
        layoutIdMap.put(R.layout.video_streaming_fragment, 6);
    }
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper is the only dependency registered, and the capacity of 1
        // matches that single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // A result of 0 means the layout is not one of the six, so the method skips to the final
        // return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is compared with an exact "layout/<name>_0" string. A view inflated without
            // data-binding tags has none and throws before the switch.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own tag string. A view whose tag names any other layout
            // throws IllegalArgumentException, with the received tag in the message, instead of
            // getting a binding.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/card_view_mcq_answers_item_0".equals(tag)) {
                        return new CardViewMcqAnswersItemBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for card_view_mcq_answers_item is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/custom_res_0".equals(tag)) {
                        return new VideoStreamingFragmentBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for custom_res is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/custom_res_mediam_0".equals(tag)) {
                        return new CustomResMediamBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for custom_res_mediam is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/custom_res_small_0".equals(tag)) {
                        return new CustomResSmallBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for custom_res_small is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_open_free_yt_v_0".equals(tag)) {
                        return new CourseVideosBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for fragment_open_free_yt_v is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/video_streaming_fragment_0".equals(tag)) {
                        return new VideoStreamingLayoutBinding(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for video_streaming_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/custom_res_small_0" maps to R.layout.custom_res_small, while any
        // string not among the six tags gives 0.
        Integer tmpVal = LayoutTagHolder.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked. After that check the method returns null
            // for every layout id, including the six listed.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, 1 or 2.
        return BrIdHolder.brNames.get(localId);
    }

    /**
     * Because the names live in a nested class, the JVM's class-initialization rules fill this
     * array only on the first convertBrIdToString call.
     */
    public static final class BrIdHolder {
        public static final SparseArray<String> brNames = new SparseArray<String>(3);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "mFragment");
            brNames.put(2, "viewModel");
        }
    }

    /**
     * The same holder rule applies here: the map is filled on the first getLayoutId call with a
     * non-null tag.
     */
    public static final class LayoutTagHolder {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

        static {
            layoutIdsByTag.put("layout/card_view_mcq_answers_item_0", R.layout.card_view_mcq_answers_item);
            layoutIdsByTag.put("layout/custom_res_0", R.layout.custom_res);
            layoutIdsByTag.put("layout/custom_res_mediam_0", R.layout.custom_res_mediam);
            layoutIdsByTag.put("layout/custom_res_small_0", R.layout.custom_res_small);
            layoutIdsByTag.put("layout/fragment_open_free_yt_v_0", R.layout.fragment_open_free_yt_v);
            layoutIdsByTag.put("layout/video_streaming_fragment_0", R.layout.video_streaming_fragment);
        }
    }
}
