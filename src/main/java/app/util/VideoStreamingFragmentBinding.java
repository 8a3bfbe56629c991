/*
 * Data binding class for the video streaming layout, rooted in a ConstraintLayout. It maps the
 * layout's views into the binding, while executeBindings writes nothing to the views and only
 * clears the dirty flags. The dirty flag field ties invalidateAll, hasPendingBindings and
 * executeBindings together.
 */
package app.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;

public final class VideoStreamingFragmentBinding extends ConstraintLayoutBinding {
  /**
   * Maps each bound view id to its slot in the array from mapBindings: these views take slots 1 to
   * 12 and the root takes slot 0, which is why 13 slots are requested.
   */
  public static final SparseIntArray viewIdIndices = new SparseIntArray();
  
  /**
   * A nonzero value means bindings are pending; it starts at -1 (all bits set) and executeBindings
   * clears it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdIndices.put(R.id.ic_description, 1);
    viewIdIndices.put(com.google.android.exoplayer2.R.id.exo_play, 2);
    viewIdIndices.put(com.google.android.exoplayer2.R.id.exo_pause, 3);
    viewIdIndices.put(com.google.android.exoplayer2.R.id.exo_rew, 4);
    viewIdIndices.put(com.google.android.exoplayer2.R.id.exo_ffwd, 5);
    viewIdIndices.put(R.id.but_cons, 6);
    viewIdIndices.put(com.google.android.exoplayer2.R.id.exo_progress, 7);
    viewIdIndices.put(com.google.android.exoplayer2.R.id.exo_duration, 8);
    viewIdIndices.put(com.google.android.exoplayer2.R.id.exo_position, 9);
    viewIdIndices.put(com.google.android.exoplayer2.R.id.exo_fullscreen, 10);
    viewIdIndices.put(R.id.Speed, 11);
    viewIdIndices.put(R.id.Quality, 12);
  }
  
  public VideoStreamingFragmentBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    super(paramDataBindingComponent, paramView,
        (ConstraintLayout) ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 13, null, viewIdIndices)[0]);
    this.root.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Marks pending work, then requestRebind asks the framework to schedule executeBindings.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Id 2 takes a CourcesVideosViewModel and id 1 a VideoStreamingFragment, each cast (a wrong
    // type throws ClassCastException) and reported as accepted; any other id returns false.
    if (2 == paramInt) {
      CourcesVideosViewModel viewModel = (CourcesVideosViewModel) paramObject;
    } else if (1 == paramInt) {
      VideoStreamingFragment fragment = (VideoStreamingFragment) paramObject;
    } else {
      bool = false;
    }
    return bool;
  }
}
