/*
 * Connects AboutGroupCoursesFragment to its inflated layout. The constructor stores the YouTube
 * player view in the fragment's field and gives seven views a debounced listener that forwards the
 * clicked view to the fragment's single onClick(View). unbind undoes both, and it can be called
 * only once.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.groupCourse;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binds the views and click handlers of AboutGroupCoursesFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AboutGroupCoursesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here is how a second unbind call is
   * detected.
   */
  public AboutGroupCoursesFragment target;
  /**
   * view0 to view6 keep the click targets so that unbind can detach their listeners; each is null
   * after unbind.
   */
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;
  public View view5;
  public View view6;

  public AboutGroupCoursesFragment_ViewBinding(final AboutGroupCoursesFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a YouTubePlayerView, so a layout mismatch
    // shows up when the fragment's view is created, not at first use.
    target.fragmentCourseDetailsYoutubePlayerView = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_youtube_player_view, "field 'fragmentCourseDetailsYoutubePlayerView'", YouTubePlayerView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_course_details_edit_btn, "method 'onClick'");
    this.view0 = view0;
    // ButterKnife's debouncing listener uses one shared flag for all such listeners. After a click
    // it drops further clicks, on this or any other debounced view, until the main thread runs the
    // re-enable that the first click posted.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button forwards the clicked view, so the fragment tells the buttons apart by id.
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_course_details_telegram_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.fragment_course_details_facebook_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_course_details_whatsapp_btn, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.fragment_course_details_contact_num_btn, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.fragment_course_details_back_btn, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The player view bound to a field above is also a click target; both bindings refer to the
    // same view object.
    View view6 = Utils.findRequiredView(source, R.id.fragment_course_details_youtube_player_view, "method 'onClick'");
    this.view6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    AboutGroupCoursesFragment target = this.target;
    // A second unbind finds target already null and throws here, instead of failing later on the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCourseDetailsYoutubePlayerView = null;
    // Removing the listener drops the anonymous class's captured reference to the fragment, so the
    // view no longer keeps the fragment reachable.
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
  }
}
