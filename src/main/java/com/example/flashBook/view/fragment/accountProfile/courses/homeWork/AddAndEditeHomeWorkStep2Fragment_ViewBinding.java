/*
 * Connects a fragment to the views of a homework question editor and routes its clicks back to the
 * fragment. The constructor finds each view by resource id inside the given source tree and stores
 * it in a field of the fragment. It then installs debounced click listeners on thirteen views, and
 * each listener forwards the tap to the fragment. Until unbind runs, the binding holds the
 * fragment in target and each clicked view in view0 to view12, and every listener captures the
 * fragment. unbind must be called once; after that every bound fragment field is null and every
 * listener is removed.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.homeWork;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views and click handlers of AddAndEditeHomeWorkStep2Fragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AddAndEditeHomeWorkStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value is the only sign that
   * unbinding has already happened, and unbind relies on it to reject a second call.
   */
  public AddAndEditeHomeWorkStep2Fragment target;
  /**
   * Each viewN keeps the view whose click listener the constructor set, so that unbind can remove
   * that listener later. The numbers follow the order in which the listeners are installed, not
   * the order of views in the layout.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;
  public View view5;
  public View view6;
  public View view7;
  public View view8;
  public View view9;
  public View view10;
  public View view11;
  public View view12;

  /**
   * source is the root of the fragment's inflated layout, and every lookup searches only under it,
   * so that layout must contain all of these ids. Fields are filled first and listeners second. If
   * a listener lookup throws, the listeners already set on earlier views stay attached, and no
   * binding object exists that could remove them.
   */
  public AddAndEditeHomeWorkStep2Fragment_ViewBinding(final AddAndEditeHomeWorkStep2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id isn't found under source, or
    // when the found view can't be cast to the requested class. The quoted field text is used only
    // in that exception message.
    target.fragmentAddAndEditeHomeworkStep2QuestionNumTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_question_num_tv, "field 'fragmentAddAndEditeHomeworkStep2QuestionNumTv'", TextView.class);
    target.fragmentAddAndEditeHomeworkStep2QuestionMarkTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_question_mark_tv, "field 'fragmentAddAndEditeHomeworkStep2QuestionMarkTv'", TextView.class);
    target.fragmentAddAndEditeHomeworkStep2QuestionBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_question_btn, "field 'fragmentAddAndEditeHomeworkStep2QuestionBtn'", TextInputEditText.class);
    target.fragmentAddAndEditeHomeworkStep2OptionATil = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_a_til, "field 'fragmentAddAndEditeHomeworkStep2OptionATil'", TextInputLayout.class);
    target.fragmentAddAndEditeHomeworkStep2OptionABtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_a_btn, "field 'fragmentAddAndEditeHomeworkStep2OptionABtn'", TextInputEditText.class);
    target.fragmentAddAndEditeHomeworkStep2OptionBTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_b_til, "field 'fragmentAddAndEditeHomeworkStep2OptionBTil'", TextInputLayout.class);
    target.fragmentAddAndEditeHomeworkStep2OptionBBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_b_btn, "field 'fragmentAddAndEditeHomeworkStep2OptionBBtn'", TextInputEditText.class);
    target.fragmentAddAndEditeHomeworkStep2OptionCTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_c_til, "field 'fragmentAddAndEditeHomeworkStep2OptionCTil'", TextInputLayout.class);
    target.fragmentAddAndEditeHomeworkStep2OptionCBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_c_btn, "field 'fragmentAddAndEditeHomeworkStep2OptionCBtn'", TextInputEditText.class);
    target.fragmentAddAndEditeHomeworkStep2OptionDTil = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_d_til, "field 'fragmentAddAndEditeHomeworkStep2OptionDTil'", TextInputLayout.class);
    target.fragmentAddAndEditeHomeworkStep2OptionDBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_d_btn, "field 'fragmentAddAndEditeHomeworkStep2OptionDBtn'", TextInputEditText.class);
    target.fragmentAddAndEditeHomeworkStep2OptionETil = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_e_til, "field 'fragmentAddAndEditeHomeworkStep2OptionETil'", TextInputLayout.class);
    target.fragmentAddAndEditeHomeworkStep2OptionEBtn = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_option_e_btn, "field 'fragmentAddAndEditeHomeworkStep2OptionEBtn'", TextInputEditText.class);
    // The save button id is looked up again below for view1, so this LinearLayout is both held by
    // the fragment and wired as a click target.
    target.fragmentSupFavouriteSaveBtu = Utils.findRequiredViewAsType(source, R.id.fragment_homework_step2_save_btu, "field 'fragmentSupFavouriteSaveBtu'", LinearLayout.class);
    // The field name ends in Tv, but the view is requested as a TextInputEditText. The layout must
    // therefore declare that type, or a subclass of it, for this id, or the cast check throws.
    target.fragmentAddAndEditeHomeworkStep2SuccessMarkNumTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_success_mark_num_tv, "field 'fragmentAddAndEditeHomeworkStep2SuccessMarkNumTv'", TextInputEditText.class);
    // The five success option views A to E are bound here as fields and again below as click
    // targets view5 to view9. The fragment's field and the tapped view passed to onClick are the
    // same object.
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionATv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_success_option_a_tv, "field 'fragmentAddAndEditeHomeworkStep2SuccessOptionATv'", TextView.class);
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionBTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_success_option_b_tv, "field 'fragmentAddAndEditeHomeworkStep2SuccessOptionBTv'", TextView.class);
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionCTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_success_option_c_tv, "field 'fragmentAddAndEditeHomeworkStep2SuccessOptionCTv'", TextView.class);
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionDTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_success_option_d_tv, "field 'fragmentAddAndEditeHomeworkStep2SuccessOptionDTv'", TextView.class);
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionETv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_success_option_e_tv, "field 'fragmentAddAndEditeHomeworkStep2SuccessOptionETv'", TextView.class);
    target.fragmentAddAndEditeHomeworkStep2QuestionImgCard = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_question_img_card, "field 'fragmentAddAndEditeHomeworkStep2QuestionImgCard'", CardView.class);
    target.fragmentAddAndEditeHomeworkStep2QuestionImg = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_question_img, "field 'fragmentAddAndEditeHomeworkStep2QuestionImg'", ImageView.class);
    // Only the RecyclerView itself is bound here; nothing in this binding attaches an adapter or a
    // layout manager to it.
    target.fragmentAddAndEditeHomeworkStep2RvItemHzRv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_rv_item_hz_rv, "field 'fragmentAddAndEditeHomeworkStep2RvItemHzRv'", RecyclerView.class);
    target.fragmentAddAndEditeHomeworkStep2SavedQuestionsTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_saved_questions_tv, "field 'fragmentAddAndEditeHomeworkStep2SavedQuestionsTv'", TextView.class);
    target.fragmentAddAndEditeHomeworkStep2EditPart = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_edit_part, "field 'fragmentAddAndEditeHomeworkStep2EditPart'", FrameLayout.class);
    target.fragmentAddAndEditeHomeworkStep2MarksPart = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_marks_part, "field 'fragmentAddAndEditeHomeworkStep2MarksPart'", LinearLayout.class);
    // This layout is also registered below as view12. It is the only click target whose listener
    // calls the fragment's onClick with no argument.
    target.fragmentAddAndEditeHomeworkStep2DisableClickableLy = Utils.findRequiredViewAsType(source, R.id.fragment_add_and_edite_homework_step2_disable_clickable_ly, "field 'fragmentAddAndEditeHomeworkStep2DisableClickableLy'", LinearLayout.class);
    // findRequiredView does the same not-found check as the field lookups but returns a plain View
    // with no cast, because setOnClickListener needs nothing more specific. The "method 'onClick'"
    // text appears only in the error message.
    View view0 = Utils.findRequiredView(source, R.id.fragment_add_course_home_work_back_btn, "method 'onClick'");
    this.view0 = view0;
    // DebouncingOnClickListener drops a tap that arrives before its posted re-enable has run. That
    // guard is shared by every listener of this kind, so two fast taps on any two bound views, for
    // example save and then delete, produce one onClick call, not two.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the fragment's single onClick(View) must tell the
        // back, save, delete, edit, option, save-question and upload views apart by that view, for
        // example by its id.
        target.onClick(p0);
      }
    });
    // Same id as the fragmentSupFavouriteSaveBtu field above, so this listener sits on the very
    // view the fragment holds in that field.
    View view1 = Utils.findRequiredView(source, R.id.fragment_homework_step2_save_btu, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete button and the delete image button have separate ids and separate listeners, but
    // both reach the same onClick(View).
    View view2 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_question_delete_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_question_edit_btn, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_question_delete_img_btn, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_success_option_a_tv, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_success_option_b_tv, "method 'onClick'");
    this.view6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_success_option_c_tv, "method 'onClick'");
    this.view7 = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view8 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_success_option_d_tv, "method 'onClick'");
    this.view8 = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view9 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_success_option_e_tv, "method 'onClick'");
    this.view9 = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save-question view is bound only as a click target; the fragment gets no field for it.
    View view10 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_success_save_question_btn_tv, "method 'onClick'");
    this.view10 = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view11 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_upload_ques_img_btn, "method 'onClick'");
    this.view11 = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view that triggers this listener is never passed on, because the body calls the
    // no-argument onClick overload. That handler cannot tell which view was tapped, but it is
    // still debounced together with the other twelve listeners.
    View view12 = Utils.findRequiredView(source, R.id.fragment_add_and_edite_homework_step2_disable_clickable_ly, "method 'onClick'");
    this.view12 = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Cuts the links between the fragment and its views. The fragment's view fields become null, so
   * the view hierarchy can be collected while the fragment itself lives on. The listeners, each of
   * which holds the fragment, are removed from their views. After this, any use of those fields
   * inside the fragment finds null.
   */
  @Override
  public final void unbind() {
    AddAndEditeHomeWorkStep2Fragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step throws, a repeated call is
    // still rejected by the check above.
    this.target = null;

    // Works through the local copy of target, because the field was nulled just above.
    target.fragmentAddAndEditeHomeworkStep2QuestionNumTv = null;
    target.fragmentAddAndEditeHomeworkStep2QuestionMarkTv = null;
    target.fragmentAddAndEditeHomeworkStep2QuestionBtn = null;
    target.fragmentAddAndEditeHomeworkStep2OptionATil = null;
    target.fragmentAddAndEditeHomeworkStep2OptionABtn = null;
    target.fragmentAddAndEditeHomeworkStep2OptionBTil = null;
    target.fragmentAddAndEditeHomeworkStep2OptionBBtn = null;
    target.fragmentAddAndEditeHomeworkStep2OptionCTil = null;
    target.fragmentAddAndEditeHomeworkStep2OptionCBtn = null;
    target.fragmentAddAndEditeHomeworkStep2OptionDTil = null;
    target.fragmentAddAndEditeHomeworkStep2OptionDBtn = null;
    target.fragmentAddAndEditeHomeworkStep2OptionETil = null;
    target.fragmentAddAndEditeHomeworkStep2OptionEBtn = null;
    target.fragmentSupFavouriteSaveBtu = null;
    target.fragmentAddAndEditeHomeworkStep2SuccessMarkNumTv = null;
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionATv = null;
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionBTv = null;
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionCTv = null;
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionDTv = null;
    target.fragmentAddAndEditeHomeworkStep2SuccessOptionETv = null;
    target.fragmentAddAndEditeHomeworkStep2QuestionImgCard = null;
    target.fragmentAddAndEditeHomeworkStep2QuestionImg = null;
    target.fragmentAddAndEditeHomeworkStep2RvItemHzRv = null;
    target.fragmentAddAndEditeHomeworkStep2SavedQuestionsTv = null;
    target.fragmentAddAndEditeHomeworkStep2EditPart = null;
    target.fragmentAddAndEditeHomeworkStep2MarksPart = null;
    target.fragmentAddAndEditeHomeworkStep2DisableClickableLy = null;
    // Removing the listener drops the view's reference to the anonymous listener, and through it
    // the reference to the fragment. Setting viewN to null then drops the binding's own reference
    // to the view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
  }
}
