/*
 * Connects a fragment to a refreshable recycler view with a search field, a set of course homework
 * card text views and a no-result title. It then wires the search icon and the back button to the
 * fragment's onClick(View). The fragment can use its eleven view fields only between construction
 * and unbind. unbind nulls those fields, removes both listeners and throws if it is called again.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of CoursesHomworkSubmissionsFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class CoursesHomworkSubmissionsFragment_ViewBinding implements Unbinder {
  public CoursesHomworkSubmissionsFragment target;
  public View view0;
  public View view1;

  /**
   * All eleven field lookups run before either listener is set, so a missing or mistyped view
   * stops construction before any click handling exists.
   */
  public CoursesHomworkSubmissionsFragment_ViewBinding(final CoursesHomworkSubmissionsFragment target, View source) {
    this.target = target;

    target.fragmentCourcesHomeworkSubmissionsRv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_homework_submissions_rv, "field 'fragmentCourcesHomeworkSubmissionsRv'", RecyclerView.class);
    // The search image is bound both as this field and below as click target view0, so the
    // fragment's field and the view passed to onClick are the same object.
    target.fragmentCourcesHomeworkSubmissionsSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_cources_homework_submissions_search_img, "field 'fragmentCourcesHomeworkSubmissionsSearchImg'", ImageView.class);
    target.fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_cources_homework_submissions_with_search_auto_edtxt, "field 'fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt'", AutoCompleteTextView.class);
    target.fragmentCourcesHomeworkSubmissionsSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_cources_homework_submissions_sr_refresh, "field 'fragmentCourcesHomeworkSubmissionsSrRefresh'", SwipeRefreshLayout.class);
    // loadMore, the course homework card views and noResultErrorTitle use ids without the fragment
    // prefix. The lookup returns the first match in the tree under source, so if an id occurs more
    // than once there, only the first copy is bound.
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.courseHomeworkCardName = Utils.findRequiredViewAsType(source, R.id.course_homework_card_name, "field 'courseHomeworkCardName'", TextView.class);
    target.courseHomeworkCardInstractorDateTv = Utils.findRequiredViewAsType(source, R.id.course_homework_card_instractor_date_tv, "field 'courseHomeworkCardInstractorDateTv'", TextView.class);
    target.courseHomeworkCardInstractorMaxMarksTv = Utils.findRequiredViewAsType(source, R.id.course_homework_card_instractor_max_marks_tv, "field 'courseHomeworkCardInstractorMaxMarksTv'", TextView.class);
    target.courseHomeworkCardInstractorMaxSubmittedByTv = Utils.findRequiredViewAsType(source, R.id.course_homework_card_instractor_max_submitted_by_tv, "field 'courseHomeworkCardInstractorMaxSubmittedByTv'", TextView.class);
    target.courseHomeworkCardInstractorEvaluatedTv = Utils.findRequiredViewAsType(source, R.id.course_homework_card_instractor_evaluated_tv, "field 'courseHomeworkCardInstractorEvaluatedTv'", TextView.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_cources_homework_submissions_search_img, "method 'onClick'");
    this.view0 = view0;
    // Both listeners share the debounce with every other DebouncingOnClickListener, so a back tap
    // that comes right after a search tap can be dropped.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search and back taps both reach onClick(View), and the passed view is what separates
        // them.
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_cources_homework_submissions_back_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all eleven fields, including the swipe refresh and recycler view, and removes the two
   * listeners. Anything that still calls back into these fields afterwards finds null.
   */
  @Override
  public final void unbind() {
    CoursesHomworkSubmissionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCourcesHomeworkSubmissionsRv = null;
    target.fragmentCourcesHomeworkSubmissionsSearchImg = null;
    target.fragmentCourcesHomeworkSubmissionsWithSearchAutoEdtxt = null;
    target.fragmentCourcesHomeworkSubmissionsSrRefresh = null;
    target.loadMore = null;
    target.courseHomeworkCardName = null;
    target.courseHomeworkCardInstractorDateTv = null;
    target.courseHomeworkCardInstractorMaxMarksTv = null;
    target.courseHomeworkCardInstractorMaxSubmittedByTv = null;
    target.courseHomeworkCardInstractorEvaluatedTv = null;
    target.noResultErrorTitle = null;
    // Clearing each listener drops the view's hold on the fragment captured inside it.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
