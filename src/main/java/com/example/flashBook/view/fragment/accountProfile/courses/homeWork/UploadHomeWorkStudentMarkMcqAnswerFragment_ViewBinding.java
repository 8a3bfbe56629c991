/*
 * Connects a fragment to a refreshable recycler view, a results text, a card holding preview and
 * next controls, a submit layout and a no-result title. It routes taps on submit, next, preview
 * and back to the fragment's onClick(View). Until unbind runs, the binding holds the fragment and
 * those four clicked views. unbind nulls the eight fields, removes the four listeners and throws
 * on a repeated call.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of UploadHomeWorkStudentMarkMcqAnswerFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class UploadHomeWorkStudentMarkMcqAnswerFragment_ViewBinding implements Unbinder {
  public UploadHomeWorkStudentMarkMcqAnswerFragment target;
  public View view0;
  public View view1;
  public View view2;
  public View view3;

  /**
   * Every id here must exist under source. The eight field lookups run first, then the four
   * listener lookups, and the first failure throws IllegalStateException.
   */
  public UploadHomeWorkStudentMarkMcqAnswerFragment_ViewBinding(final UploadHomeWorkStudentMarkMcqAnswerFragment target, View source) {
    this.target = target;

    target.fragmentAddCourseHomeWorkStudentMarkAnswerRv = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_home_work_student_mark_answer_rv, "field 'fragmentAddCourseHomeWorkStudentMarkAnswerRv'", RecyclerView.class);
    // Submit, preview and next are bound here as fields and again below as view0, view2 and view1.
    // Each field and its click target are the same view object.
    target.fragmentAddCourseHomeWorkStudentMarkAnswerSubmitBtu = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_home_work_student_mark_answer_submit_btu, "field 'fragmentAddCourseHomeWorkStudentMarkAnswerSubmitBtu'", LinearLayout.class);
    target.fragmentAddCourseHomeWorkStudentMarkAnswerResultsTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_home_work_student_mark_answer_results_tv, "field 'fragmentAddCourseHomeWorkStudentMarkAnswerResultsTv'", TextView.class);
    target.fragmentAddCourseHomeWorkStudentMarkAnswerNextAndPreviewLy = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_home_work_student_mark_answer_next_and_preview_ly, "field 'fragmentAddCourseHomeWorkStudentMarkAnswerNextAndPreviewLy'", CardView.class);
    target.fragmentAddCourseHomeWorkStudentMarkAnswerSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_home_work_student_mark_answer_sr_refresh, "field 'fragmentAddCourseHomeWorkStudentMarkAnswerSrRefresh'", SwipeRefreshLayout.class);
    target.fragmentAddCourseHomeWorkStudentMarkAnswerPreviewBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_home_work_student_mark_answer_preview_btn, "field 'fragmentAddCourseHomeWorkStudentMarkAnswerPreviewBtn'", TextView.class);
    target.fragmentAddCourseHomeWorkStudentMarkAnswerNextBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_course_home_work_student_mark_answer_next_btn, "field 'fragmentAddCourseHomeWorkStudentMarkAnswerNextBtn'", TextView.class);
    // The same noResultErrorTitle id is used in the submissions binding. Each lookup searches only
    // its own source tree, so sharing the id does not mix up the two screens.
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_add_course_home_work_student_mark_answer_submit_btu, "method 'onClick'");
    this.view0 = view0;
    // Debounced with every other listener of this kind, so a fast next tap followed by a preview
    // tap produces a single onClick call.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_add_course_home_work_student_mark_answer_next_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_add_course_home_work_student_mark_answer_preview_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button id is the one the step 2 binding also uses. Only the view found under this
    // fragment's source receives this listener.
    View view3 = Utils.findRequiredView(source, R.id.fragment_add_course_home_work_back_btn, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is the only thing that lets the fragment tell back apart from submit,
        // next and preview.
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the eight fields and removes the four listeners. The recycler view and swipe refresh
   * fields are then null, so fragment code must not use them afterwards.
   */
  @Override
  public final void unbind() {
    UploadHomeWorkStudentMarkMcqAnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAddCourseHomeWorkStudentMarkAnswerRv = null;
    target.fragmentAddCourseHomeWorkStudentMarkAnswerSubmitBtu = null;
    target.fragmentAddCourseHomeWorkStudentMarkAnswerResultsTv = null;
    target.fragmentAddCourseHomeWorkStudentMarkAnswerNextAndPreviewLy = null;
    target.fragmentAddCourseHomeWorkStudentMarkAnswerSrRefresh = null;
    target.fragmentAddCourseHomeWorkStudentMarkAnswerPreviewBtn = null;
    target.fragmentAddCourseHomeWorkStudentMarkAnswerNextBtn = null;
    target.noResultErrorTitle = null;
    // Removing the listener drops the reference from the view back to the fragment.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
