/*
 * Wires a course-sections screen to its layout. The constructor stores six views found under the
 * source view into the fragment's fields. It then gives a back icon and a search icon click
 * handlers that both forward to the fragment's onClick(View). unbind clears those fields and both
 * listeners, and can run only once per binding.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the views and click handlers of AllCourseSectionFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AllCourseSectionFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment; unbind sets it to null, which marks the binding as
   * spent.
   */
  public AllCourseSectionFragment target;
  /**
   * The back and search icons, kept only so that unbind can detach their listeners; they are not
   * fields of the fragment.
   */
  public View view0;
  public View view1;

  public AllCourseSectionFragment_ViewBinding(final AllCourseSectionFragment target, View source) {
    this.target = target;

    // Fields are written directly on the fragment, so they must not be private to it. If a later
    // lookup throws, the fields bound before it stay set.
    target.fragmentAllSectionsCategoryRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_all_sections_category_refresh, "field 'fragmentAllSectionsCategoryRefresh'", SwipeRefreshLayout.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.fragmentAllSectionsAddNewSectionFloatBtn = Utils.findRequiredViewAsType(source, R.id.fragment_all_sections_add_new_section_float_btn, "field 'fragmentAllSectionsAddNewSectionFloatBtn'", FloatingActionButton.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentAllSectionsRv = Utils.findRequiredViewAsType(source, R.id.fragment_all_sections_rv, "field 'fragmentAllSectionsRv'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_all_sections_category_back_img, "method 'onClick'");
    this.view0 = view0;
    // Both icons feed the same onClick(View), so the view passed in is the fragment's only way to
    // tell back from search. The anonymous listener holds the fragment through the final target
    // parameter.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_all_sections_category_go_search_img, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    AllCourseSectionFragment target = this.target;
    // Because the field is read and nulled first, a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAllSectionsCategoryRefresh = null;
    target.errorSubView = null;
    target.fragmentAllSectionsAddNewSectionFloatBtn = null;
    target.noResultErrorTitle = null;
    target.fragmentAllSectionsRv = null;
    target.loadMore = null;
    // Detaching the listener drops the view's reference to the fragment, which the anonymous class
    // holds. These bare names are the binder's fields, not the constructor's locals.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
