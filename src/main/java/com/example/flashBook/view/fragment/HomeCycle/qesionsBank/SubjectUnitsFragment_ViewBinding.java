/*
 * Fills SubjectUnitsFragment's shimmer, list, refresh layout and no-result title fields from the
 * inflated root, and routes taps on the back image to the fragment's no-argument onClick. The
 * constructor does all lookups once. unbind reverses that work and can succeed only once for each
 * binding.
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
 * Binds the views and click handlers of SubjectUnitsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class SubjectUnitsFragment_ViewBinding implements Unbinder {
  public SubjectUnitsFragment target;
  /**
   * Kept so unbind can detach the back image's listener. The constructor's local of the same name
   * shadows this field, so it is stored with an explicit this.
   */
  public View view0;

  public SubjectUnitsFragment_ViewBinding(final SubjectUnitsFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the id is absent or the
    // view has another class.
    target.fragmentSubjectUnitsSFlShimmer = Utils.findRequiredViewAsType(source, R.id.fragment_subject_units_s_fl_shimmer, "field 'fragmentSubjectUnitsSFlShimmer'", ShimmerFrameLayout.class);
    target.fragmentSubjectUnitsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_subject_units_recycler_view, "field 'fragmentSubjectUnitsRecyclerView'", RecyclerView.class);
    target.fragmentSubjectUnitsSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_subject_units_sr_refresh, "field 'fragmentSubjectUnitsSrRefresh'", SwipeRefreshLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_subject_units_back_img, "method 'onClick'");
    this.view0 = view0;
    // ButterKnife's DebouncingOnClickListener calls doClick only when no other debounced click has
    // fired since the main thread last drained its queue, so a fast double tap reaches onClick
    // once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    SubjectUnitsFragment target = this.target;
    // Because target is nulled right after this check, a second call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentSubjectUnitsSFlShimmer = null;
    target.fragmentSubjectUnitsRecyclerView = null;
    target.fragmentSubjectUnitsSrRefresh = null;
    target.noResultErrorTitle = null;
    // Removing the listener drops the anonymous class's captured reference to the fragment, so the
    // view stops holding it.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
