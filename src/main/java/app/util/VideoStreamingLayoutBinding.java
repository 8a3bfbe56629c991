/*
 * The static viewIdIndices table drives ViewDataBinding.mapBindings to collect 28 views, and the
 * superclass constructor casts them into named fields. The binding's own state is a single
 * dirtyFlags word. invalidateAll marks it dirty and requests a rebind. executeBindings only clears
 * the flags, because no view holds a binding expression. hasPendingBindings reports whether the
 * flags are non-zero. The fragment and view-model variables are type-checked and then discarded.
 */
package app.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;

/**
 * The binding DataBinderMapperImpl builds for video_streaming_fragment. Nothing in the layout is
 * bound by expression, so it only tracks dirty state and accepts the fragment and view model
 * variables.
 */
public final class VideoStreamingLayoutBinding extends VideoStreamingFragmentBinding2 {
    /**
     * View ids to slots of the bindings array, in the order VideoStreamingFragmentBinding2 reads
     * them; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * The field initializer runs after the super constructor, and the constructor's invalidateAll
     * then replaces -1 with 4. Any non-zero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Each slot must equal the index the matching field of VideoStreamingFragmentBinding2
        // reads. For example, mapping the title to 2 would cast a TextView to PlayerView and throw
        // ClassCastException.
        viewIdIndices.put(R.id.video_streaming_fragment_course_title_tv, 1);
        viewIdIndices.put(R.id.video_streaming_fragment_player_view, 2);
        viewIdIndices.put(R.id.video_streaming_fragment_youtube_player_view, 3);
        viewIdIndices.put(R.id.video_streaming_fragment_thumbnail_img, 4);
        viewIdIndices.put(R.id.video_streaming_fragment_video_overlay, 5);
        viewIdIndices.put(R.id.video_streaming_fragment_course_description_tv, 6);
        viewIdIndices.put(R.id.video_streaming_fragment_lectuers_tv, 7);
        viewIdIndices.put(R.id.video_streaming_fragment_lectuers_line, 8);
        viewIdIndices.put(R.id.video_streaming_fragment_student_tv, 9);
        viewIdIndices.put(R.id.video_streaming_fragment_student_line, 10);
        viewIdIndices.put(R.id.video_streaming_fragment_homework_tv, 11);
        viewIdIndices.put(R.id.video_streaming_fragment_homework_line, 12);
        viewIdIndices.put(R.id.video_streaming_fragment_disction_tv, 13);
        viewIdIndices.put(R.id.video_streaming_fragment_disction_line, 14);
        viewIdIndices.put(R.id.video_streaming_fragment_more_tv, 15);
        viewIdIndices.put(R.id.video_streaming_fragment_more_line, 16);
        viewIdIndices.put(R.id.video_streaming_fragment_search_auto_edtxt, 17);
        viewIdIndices.put(R.id.video_streaming_fragment_search_btn, 18);
        viewIdIndices.put(R.id.video_streaming_fragment_instructor_actions_ly, 19);
        viewIdIndices.put(R.id.video_streaming_fragment_add_section_ly, 20);
        viewIdIndices.put(R.id.video_streaming_fragment_add_section_float_btn, 21);
        viewIdIndices.put(R.id.video_streaming_fragment_swipe_refresh, 22);
        viewIdIndices.put(R.id.video_streaming_fragment_rv, 23);
        viewIdIndices.put(R.id.video_streaming_fragment_load_more_ly, 24);
        viewIdIndices.put(R.id.video_streaming_fragment_no_result_ly, 25);
        viewIdIndices.put(R.id.video_streaming_fragment_progress, 26);
        viewIdIndices.put(R.id.video_streaming_fragment_placeholder, 27);
    }

    public VideoStreamingLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // 28 is the length of the bindings array: slot 0 for the root plus slots 1 to 27 from the
        // table. It must grow whenever the table does, or a higher slot would fall outside the
        // array.
        super(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdIndices));
        // The root's layout tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every read and write of dirtyFlags is guarded by this same lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit this binding ever sets; any non-zero value keeps
            // hasPendingBindings true until executeBindings resets the flags to 0.
            this.dirtyFlags = 4L;
        }
        // This schedules executeBindings through the ViewDataBinding base class rather than
        // running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change ever asks for a rebind.
        return false;
    }

    /**
     * Variable 1 is the fragment and 2 the view model (DataBinderMapperImpl.BrIdHolder); both are
     * accepted and not used by the layout.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // The casts still run: a value of the wrong type throws ClassCastException instead of
        // returning false, while null passes. Any other variable id returns false.
        if (variableId == 1) {
            VideoStreamingFragment fragment = (VideoStreamingFragment) value;
            return true;
        }
        if (variableId == 2) {
            CourcesVideosViewModel viewModel = (CourcesVideosViewModel) value;
            return true;
        }
        return false;
    }
}
