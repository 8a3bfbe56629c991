/*
 * Data-binding class for the course-video layout. A static table maps view ids to array slots, and
 * the public constructor has mapBindings fill a 10-slot array from the root view. The private
 * constructor casts each slot to its widget type for the base class. Dirty flags record whether a
 * rebind is pending; executeBindings only clears them, since it binds no values. setVariable
 * accepts only variable id 2.
 */
package app.util;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class  CourseVideosBinding extends FragmentOpenFreeYtVBinding {
    /**
     * The slot numbers here must match the indexes cast in the private constructor. Slot 0 is
     * absent from this table and is cast to the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.yt_player_view, 3);
        sViewsWithIds.put(R.id.video_control_big, 4);
        sViewsWithIds.put(R.id.video_control_small2, 5);
        sViewsWithIds.put(R.id.video_control_small, 6);
        sViewsWithIds.put(R.id.youtube_fullscreen, 7);
        sViewsWithIds.put(R.id.abslute4, 8);
        sViewsWithIds.put(R.id.fragment_course_yt_show_new_quality_tv, 9);
    }

    public CourseVideosBinding(View rootView, DataBindingComponent bindingComponent) {
        // The array size 10 covers slot 0 plus the nine ids registered above.
        this(rootView, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, sViewsWithIds));
    }

    private CourseVideosBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (FrameLayout) bindings[0],
                (Button) bindings[8],
                (TextView) bindings[9],
                (PlayerView) bindings[2],
                (ProgressBar) bindings[1],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5],
                (ImageView) bindings[7],
                (YouTubePlayerView) bindings[3]);
        // The root tag is cleared and set as the binding's root tag, and then invalidateAll marks
        // the binding dirty and schedules its first rebind.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void updateBindings() {
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // the flags to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 2 is accepted. The value is cast, so an object of another type throws
        // ClassCastException, but it is never stored.
        if (2 != variableId) {
            variableSet = false;
        } else {
            CourcesVideosViewModel courcesVideosViewModel = (CourcesVideosViewModel) value;
        }
        return variableSet;
    }
}
