/*
 * Connects a discussion-answers screen to its layout. The constructor resolves fifteen views under
 * the source view into the fragment's fields. It then gives three views click handlers that all
 * forward to the fragment's onClick(View). unbind reverses both steps. It works once per binding,
 * and a second call throws.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views and click handlers of CoursesDisctionsAnswersFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class CoursesDisctionsAnswersFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, held until unbind. Its null state is what tells unbind that the
   * bindings were already cleared.
   */
  public CoursesDisctionsAnswersFragment target;
  /**
   * The three clickable views, stored only so that unbind can remove their listeners after the
   * constructor's locals are gone.
   */
  public View view0;
  public View view1;
  public View view2;

  public CoursesDisctionsAnswersFragment_ViewBinding(final CoursesDisctionsAnswersFragment target, View source) {
    this.target = target;

    // The quoted description only names the field in the exception thrown when the id is absent or
    // the view is not a CircleImageView.
    target.courseDisctionsCardUserImg = Utils.findRequiredViewAsType(source, R.id.course_disctions_card_user_img, "field 'courseDisctionsCardUserImg'", CircleImageView.class);
    target.courseDisctionsCardUserName = Utils.findRequiredViewAsType(source, R.id.course_disctions_card_user_name, "field 'courseDisctionsCardUserName'", TextView.class);
    target.courseDisctionsCardUserDisctionQuestionTv = Utils.findRequiredViewAsType(source, R.id.course_disctions_card_user_disction_question_tv, "field 'courseDisctionsCardUserDisctionQuestionTv'", TextView.class);
    target.courseDisctionsCardUserDisctionNumOfAnswersTv = Utils.findRequiredViewAsType(source, R.id.course_disctions_card_user_disction_num_of_answers_tv, "field 'courseDisctionsCardUserDisctionNumOfAnswersTv'", TextView.class);
    target.courseDisctionsCardUserTypeTv = Utils.findRequiredViewAsType(source, R.id.course_disctions_card_user_type_tv, "field 'courseDisctionsCardUserTypeTv'", TextView.class);
    target.courseDisctionsCardUserTimeTv = Utils.findRequiredViewAsType(source, R.id.course_disctions_card_user_time_tv, "field 'courseDisctionsCardUserTimeTv'", TextView.class);
    // The id here uses a word order different from the field name. If either is renamed, the
    // pairing on this line must be kept by hand.
    target.courseDisctionsCardUserAddCommentImg = Utils.findRequiredViewAsType(source, R.id.course_disctions_card_add_comment_user_img, "field 'courseDisctionsCardUserAddCommentImg'", CircleImageView.class);
    target.fragmentCourcesDisctionsAnswersAddAnswerAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_cources_disctions_answers_add_answer_auto_edtxt, "field 'fragmentCourcesDisctionsAnswersAddAnswerAutoEdtxt'", AutoCompleteTextView.class);
    target.fragmentCourcesDisctionsAnswersSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_cources_disctions_answers_sr_refresh, "field 'fragmentCourcesDisctionsAnswersSrRefresh'", SwipeRefreshLayout.class);
    target.courseDisctionsCardParentLy = Utils.findRequiredViewAsType(source, R.id.course_disctions_card_parent_ly, "field 'courseDisctionsCardParentLy'", LinearLayout.class);
    target.fragmentCourcesDisctionsAnswersRv = Utils.findRequiredViewAsType(source, R.id.fragment_cources_disctions_answers_rv, "field 'fragmentCourcesDisctionsAnswersRv'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    // The same id is looked up again below as a click view, so this field and view1 end up
    // referring to the same object.
    target.fragmentCourcesDisctionsAnswersSearchImg = Utils.findRequiredViewAsType(source, R.id.fragment_cources_disctions_answers_search_img, "field 'fragmentCourcesDisctionsAnswersSearchImg'", ImageView.class);
    target.fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt = Utils.findRequiredViewAsType(source, R.id.fragment_cources_disctions_answers_with_search_auto_edtxt, "field 'fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt'", AutoCompleteTextView.class);
    // Click views are found with findRequiredView, which checks only that the id exists, because
    // the handler receives a plain View.
    View view0 = Utils.findRequiredView(source, R.id.fragment_cources_disctions_answers_back_btn, "method 'onClick'");
    this.view0 = view0;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before it calls doClick.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_cources_disctions_answers_search_img, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send button's id has a prefix unlike the other ids on this screen. It still has to exist
    // under source, or construction fails.
    View view2 = Utils.findRequiredView(source, R.id.fragment_chat_send_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three handlers reach the one onClick(View), so the fragment must branch on the view
        // it is given.
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    CoursesDisctionsAnswersFragment target = this.target;
    // this.target is read and nulled before anything else, so a repeat call throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment's view fields are null, so any of its code that runs later
    // must not use them.
    target.courseDisctionsCardUserImg = null;
    target.courseDisctionsCardUserName = null;
    target.courseDisctionsCardUserDisctionQuestionTv = null;
    target.courseDisctionsCardUserDisctionNumOfAnswersTv = null;
    target.courseDisctionsCardUserTypeTv = null;
    target.courseDisctionsCardUserTimeTv = null;
    target.courseDisctionsCardUserAddCommentImg = null;
    target.fragmentCourcesDisctionsAnswersAddAnswerAutoEdtxt = null;
    target.fragmentCourcesDisctionsAnswersSrRefresh = null;
    target.courseDisctionsCardParentLy = null;
    target.fragmentCourcesDisctionsAnswersRv = null;
    target.loadMore = null;
    target.noResultErrorTitle = null;
    target.fragmentCourcesDisctionsAnswersSearchImg = null;
    target.fragmentCourcesDisctionsAnswersWithSearchAutoEdtxt = null;
    // Removing each listener releases the anonymous class and the fragment it captured. The bare
    // names here are this binder's fields.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
