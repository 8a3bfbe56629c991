/*
 * Looks up the search box, search image, swipe-refresh layout, course list, error panel, load-more
 * footer and no-result title in the inflated layout, and stores each one in the fragment's
 * matching field. It then wires the search image and the back button so that a click on either
 * reaches the fragment's single onClick. The binder keeps the fragment and both clicked views
 * until unbind, which clears the fragment's fields and detaches both listeners, and which can run
 * only once per binder.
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

/**
 * Binds the views and click handlers of CoursesSubscriptionPackagesFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class CoursesSubscriptionPackagesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a non-null value means the bindings are still
   * live and a second unbind is rejected.
   */
  public CoursesSubscriptionPackagesFragment target;
  public View view0;
  public View view1;

  public CoursesSubscriptionPackagesFragment_ViewBinding(final CoursesSubscriptionPackagesFragment target, View source) {
    this.target = target;

    target.fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_with_search_auto_edtxt, "field 'fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt'", AutoCompleteTextView.class);
    target.fragmentCourcesSubscriptionPackagesSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_search_img, "field 'fragmentCourcesSubscriptionPackagesSearchImg'", ImageView.class);
    target.fragmentCourcesSubscriptionPackagesSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_sr_refresh, "field 'fragmentCourcesSubscriptionPackagesSrRefresh'", SwipeRefreshLayout.class);
    target.fragmentCourcesSubscriptionPackagesAllCoursesRv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_subscription_packages_all_courses_rv, "field 'fragmentCourcesSubscriptionPackagesAllCoursesRv'", RecyclerView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    // The search image is looked up again by the same id as its field above, this time only to
    // receive clicks; the local shadows the field, so this.view0 keeps it for unbind.
    View view0 = Utils.findRequiredView(source, R.id.fragment_cources_subscription_packages_search_img, "method 'onClick'");
    this.view0 = view0;
    // Both listeners call the same onClick, so the fragment must tell the search image from the
    // back button by the clicked view's id; the debouncing listener drops a repeated click that
    // comes before the first has been handled.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_cources_subscription_packages_back_btn, "method 'onClick'");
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
    CoursesSubscriptionPackagesFragment target = this.target;
    // Clearing target first makes a second unbind reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCourcesSubscriptionPackagesWithSearchAutoEdtxt = null;
    target.fragmentCourcesSubscriptionPackagesSearchImg = null;
    target.fragmentCourcesSubscriptionPackagesSrRefresh = null;
    target.fragmentCourcesSubscriptionPackagesAllCoursesRv = null;
    target.errorSubView = null;
    target.loadMore = null;
    target.noResultErrorTitle = null;
    // Removing the listeners drops the references from these views back to the fragment through
    // the anonymous listener classes.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
