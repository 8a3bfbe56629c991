/*
 * Hooks a course-reviews screen to its layout. The constructor stores eight views found under the
 * source view into the fragment's fields. It then attaches click handlers to a search icon, a back
 * button and a floating feedback button. The search icon calls the fragment's no-argument
 * onClick(), while the other two pass the clicked view to onClick(View), so the fragment needs
 * both overloads. unbind clears fields and listeners once, and a second call throws.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
 * Binds the views and click handlers of CoursesReviewsListFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class CoursesReviewsListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind nulls it, and after that the binding cannot be cleared again.
   */
  public CoursesReviewsListFragment target;
  /**
   * view0 is the search icon and view2 the feedback button, and each is also bound as a fragment
   * field. view1, the back button, is held only here.
   */
  public View view0;
  public View view1;
  public View view2;

  public CoursesReviewsListFragment_ViewBinding(final CoursesReviewsListFragment target, View source) {
    this.target = target;

    // A failed lookup throws with the quoted field name in its message and leaves the fields bound
    // before it assigned.
    target.fragmentCourcesReviewsSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_cources_reviews_sr_refresh, "field 'fragmentCourcesReviewsSrRefresh'", SwipeRefreshLayout.class);
    target.fragmentCourcesReviewsWithSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_cources_reviews_with_search_auto_edtxt, "field 'fragmentCourcesReviewsWithSearchAutoEdtxt'", AutoCompleteTextView.class);
    target.fragmentCourcesReviewsSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_cources_reviews_search_img, "field 'fragmentCourcesReviewsSearchImg'", ImageView.class);
    target.fragmentCourcesReviewsFloatAddFeedbackBtn = Utils.findRequiredViewAsType(source, R.id.fragment_cources_reviews_float_add_feedback_btn, "field 'fragmentCourcesReviewsFloatAddFeedbackBtn'", FloatingActionButton.class);
    target.fragmentCourcesReviewsAllCoursesRv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_reviews_all_courses_rv, "field 'fragmentCourcesReviewsAllCoursesRv'", RecyclerView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_cources_reviews_search_img, "method 'onClick'");
    this.view0 = view0;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler ignores p0 and calls the overload without parameters, so that onClick
        // cannot see which view fired.
        target.onClick();
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_cources_reviews_back_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back and feedback buttons share onClick(View) and are told apart only by the view
        // passed to it.
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_cources_reviews_float_add_feedback_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    CoursesReviewsListFragment target = this.target;
    // Nulling target first turns any repeat call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCourcesReviewsSrRefresh = null;
    target.fragmentCourcesReviewsWithSearchAutoEdtxt = null;
    target.fragmentCourcesReviewsSearchImg = null;
    target.fragmentCourcesReviewsFloatAddFeedbackBtn = null;
    target.fragmentCourcesReviewsAllCoursesRv = null;
    target.errorSubView = null;
    target.loadMore = null;
    target.noResultErrorTitle = null;
    // Each listener is detached before its field is nulled, because nulling first would lose the
    // only reference to the view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
