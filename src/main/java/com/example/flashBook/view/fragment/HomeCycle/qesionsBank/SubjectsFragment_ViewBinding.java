/*
 * Fills SubjectsFragment's shimmer, refresh layout, list and no-result title from the inflated
 * root, and wires the back image to the fragment's no-argument onClick through a debounced
 * listener. The constructor runs every lookup once. unbind clears the fragment's fields and the
 * listener, and is allowed only once.
 */
package com.example.flashbook.view.fragment.HomeCycle.qesionsBank;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the views and click handlers of SubjectsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class SubjectsFragment_ViewBinding implements Unbinder {
  public SubjectsFragment target;
  /**
   * Stored for unbind, which must detach this view's listener. The constructor's local shadows the
   * field, hence this.view0.
   */
  public View view0;

  public SubjectsFragment_ViewBinding(final SubjectsFragment target, View source) {
    this.target = target;

    // A lookup that fails throws at once, so the fields after the failing one stay unset.
    target.FragmentAllUsersCardsShimmer = Utils.findRequiredViewAsType(source, R.id.Fragment_all_users_cards_shimmer, "field 'FragmentAllUsersCardsShimmer'", ShimmerFrameLayout.class);
    target.fragmentSubjectsSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_subjects_sr_refresh, "field 'fragmentSubjectsSrRefresh'", SwipeRefreshLayout.class);
    target.fragmentSubjectsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_subjects_recycler_view, "field 'fragmentSubjectsRecyclerView'", RecyclerView.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_subjects_back_img, "method 'onClick'");
    this.view0 = view0;
    // A second tap inside the same main-thread cycle is dropped by the debouncing listener, not by
    // the fragment.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    SubjectsFragment target = this.target;
    // The null check makes repeated unbinding an error. target is cleared first, so any later call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FragmentAllUsersCardsShimmer = null;
    target.fragmentSubjectsSrRefresh = null;
    target.fragmentSubjectsRecyclerView = null;
    target.noResultErrorTitle = null;
    // Detaching the listener releases the fragment captured by the anonymous class.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
