/*
 * Connects a course details fragment to thirty-four views and installs nine debounced click
 * listeners, all of which pass the tapped view to the fragment's onClick(View). The bound views
 * include price and offer texts, a rating bar, three recycler views, a swipe refresh, a nested
 * scroll view, a YouTube player view, a WebView, an ExoPlayer PlayerView and a progress bar. All
 * lookups search the source tree given to the constructor. unbind must run once; it nulls every
 * field and removes every listener, but it does not stop or release any of the player views.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.newCourse;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Binds the views and click handlers of AboutCourseFragment by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AboutCourseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which clears it first so that a second call throws.
   */
  public AboutCourseFragment target;
  public View view0;
  public View view1;
  public View view2;
  public View view3;
  public View view4;
  public View view5;
  public View view6;
  public View view7;
  public View view8;

  /**
   * All thirty-four field lookups must succeed before any listener is installed. A layout that
   * lacks any of these ids, or holds one with another view type, stops the constructor with
   * IllegalStateException.
   */
  public AboutCourseFragment_ViewBinding(final AboutCourseFragment target, View source) {
    this.target = target;

    // The view at this id is requested as an ImageView, so the layout must hold an ImageView, or a
    // subclass, there.
    target.fragmentCourseDetailsUltraViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_ultra_viewpager, "field 'fragmentCourseDetailsUltraViewpager'", ImageView.class);
    target.fragmentCourseDetailsPropertyTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_property_type_tv, "field 'fragmentCourseDetailsPropertyTypeTv'", TextView.class);
    target.fragmentCourseDetailsDescriptionTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_description_tv, "field 'fragmentCourseDetailsDescriptionTv'", TextView.class);
    target.fragmentCourseDetailsRatingTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_rating_tv, "field 'fragmentCourseDetailsRatingTv'", TextView.class);
    target.fragmentCourseDetailsLanguageTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_language_tv, "field 'fragmentCourseDetailsLanguageTv'", TextView.class);
    target.fragmentCourseDetailsLastUpdateTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_last_update_tv, "field 'fragmentCourseDetailsLastUpdateTv'", TextView.class);
    target.fragmentCourseDetailsCreatByTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_creat_by_tv, "field 'fragmentCourseDetailsCreatByTv'", TextView.class);
    target.fragmentCourseDetailsRateSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_rate_simple_rating_bar, "field 'fragmentCourseDetailsRateSimpleRatingBar'", RatingBar.class);
    // This add to cart FrameLayout is also click target view3, and the add to cart TextView bound
    // below is also view0. Both forward to onClick, so a tap on either one reaches the fragment as
    // a different view object.
    target.fragmentCourseAddToCartBtu = Utils.findRequiredViewAsType(source, R.id.fragment_course_add_to_cart_btu, "field 'fragmentCourseAddToCartBtu'", FrameLayout.class);
    target.fragmentCourseDetailsPriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_price_tv, "field 'fragmentCourseDetailsPriceTv'", TextView.class);
    target.fragmentCourseDetailsPrice2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_price2_tv, "field 'fragmentCourseDetailsPrice2Tv'", TextView.class);
    target.fragmentCourseDetailsItemBeforePriceLy = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_item_before_price_ly, "field 'fragmentCourseDetailsItemBeforePriceLy'", FrameLayout.class);
    target.fragmentCourseDetailsItemBeforePriceTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_item_before_price_tv, "field 'fragmentCourseDetailsItemBeforePriceTv'", TextView.class);
    target.courseCardBestSellerTv = Utils.findRequiredViewAsType(source, R.id.course_card_best_seller_tv, "field 'courseCardBestSellerTv'", TextView.class);
    target.fragmentCourseDetailsPriceLy = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_price_ly, "field 'fragmentCourseDetailsPriceLy'", LinearLayout.class);
    // The edit button is both this field and click target view7, so the fragment can change the
    // button while still receiving its taps.
    target.fragmentCourseDetailsEditBtn = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_edit_btn, "field 'fragmentCourseDetailsEditBtn'", FloatingActionButton.class);
    target.fragmentCourseDetailsBeforePrice2Ly = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_before_price2_ly, "field 'fragmentCourseDetailsBeforePrice2Ly'", FrameLayout.class);
    target.fragmentCourseDetailsBeforePrice2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_before_price2_tv, "field 'fragmentCourseDetailsBeforePrice2Tv'", TextView.class);
    target.fragmentCourseDetailsOferDateTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_ofer_date_tv, "field 'fragmentCourseDetailsOferDateTv'", TextView.class);
    target.fragmentAllCoursesSectionsNotesTv = Utils.findRequiredViewAsType(source, R.id.fragment_all_courses_sections_notes_tv, "field 'fragmentAllCoursesSectionsNotesTv'", TextView.class);
    // The fields that start with a capital G are used under their names as they stand; each holds
    // a RecyclerView.
    target.GroupFragmentAllCoursesSectionsRv = Utils.findRequiredViewAsType(source, R.id.Group_fragment_all_courses_sections_rv, "field 'GroupFragmentAllCoursesSectionsRv'", RecyclerView.class);
    target.fragmentCourseCurriculumLy = Utils.findRequiredViewAsType(source, R.id.fragment_course_curriculum_ly, "field 'fragmentCourseCurriculumLy'", LinearLayout.class);
    target.GroupFragmentAllCoursesRateRv = Utils.findRequiredViewAsType(source, R.id.Group_fragment_all_courses_rate_rv, "field 'GroupFragmentAllCoursesRateRv'", RecyclerView.class);
    target.fragmentCourseStudentFeedBackLy = Utils.findRequiredViewAsType(source, R.id.fragment_course_student_feed_back_ly, "field 'fragmentCourseStudentFeedBackLy'", LinearLayout.class);
    target.GroupFragmentAllInstractorsRv = Utils.findRequiredViewAsType(source, R.id.Group_fragment_all_instractors_rv, "field 'GroupFragmentAllInstractorsRv'", RecyclerView.class);
    target.fragmentCourseInstractorsLy = Utils.findRequiredViewAsType(source, R.id.fragment_course_instractors_ly, "field 'fragmentCourseInstractorsLy'", LinearLayout.class);
    target.fragmentCourseDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_refresh, "field 'fragmentCourseDetailsRefresh'", SwipeRefreshLayout.class);
    // unbind only nulls the references to this YouTube player view, the WebView and the ExoPlayer
    // PlayerView; it doesn't stop, pause or release any of them. Releasing them is left to the
    // fragment.
    target.fragmentCourseDetailsYoutubePlayerView = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_youtube_player_view, "field 'fragmentCourseDetailsYoutubePlayerView'", YouTubePlayerView.class);
    target.fragmentCourseDetailsNestedLy = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_nested_ly, "field 'fragmentCourseDetailsNestedLy'", NestedScrollView.class);
    target.fragmentCourseDetailsAllLy = Utils.findRequiredViewAsType(source, R.id.fragment_course_details_all_ly, "field 'fragmentCourseDetailsAllLy'", LinearLayout.class);
    target.fragmentCourseAddToCartTv = Utils.findRequiredViewAsType(source, R.id.fragment_course_add_to_cart_Tv, "field 'fragmentCourseAddToCartTv'", TextView.class);
    // The lookup goes by id alone, so this id's different prefix does not matter; the id only has
    // to occur under source.
    target.fragmentCourseDetailsWebviewPlayerView = Utils.findRequiredViewAsType(source, R.id.video_streaming_fragment_webview_player_view, "field 'fragmentCourseDetailsWebviewPlayerView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.fragment_course_progress_2, "field 'progress'", ProgressBar.class);
    // The field has the same name as its type. In an expression inside the fragment, a simple name
    // that could mean either a variable or a type is read as the variable, so PlayerView there
    // refers to this field.
    target.PlayerView = Utils.findRequiredViewAsType(source, R.id.PlayerView, "field 'PlayerView'", PlayerView.class);
    View view0 = Utils.findRequiredView(source, R.id.fragment_course_add_to_cart_Tv, "method 'onClick'");
    this.view0 = view0;
    // Shares its debounce with the other eight listeners, so for example a quick tap on buy right
    // after add to cart produces one onClick call.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.fragment_course_details_back_btn, "method 'onClick'");
    this.view1 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // buy_btn here and buy_btn2 in view8 both call onClick(View); the fragment can tell them apart
    // only by the view it receives.
    View view2 = Utils.findRequiredView(source, R.id.fragment_course_details_buy_btn, "method 'onClick'");
    this.view2 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.fragment_course_add_to_cart_btu, "method 'onClick'");
    this.view3 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three view-all buttons, for instructors, reviews and sections, are bound only as click
    // targets, with no fields in the fragment.
    View view4 = Utils.findRequiredView(source, R.id.fragment_all_courses_instractors_view_all_btn, "method 'onClick'");
    this.view4 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.fragment_all_courses_reviews_view_all_btn, "method 'onClick'");
    this.view5 = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.fragment_all_courses_sections_view_all_btn, "method 'onClick'");
    this.view6 = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.fragment_course_details_edit_btn, "method 'onClick'");
    this.view7 = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view8 = Utils.findRequiredView(source, R.id.fragment_course_details_buy_btn2, "method 'onClick'");
    this.view8 = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all thirty-four fields and removes the nine listeners. Fragment code that runs after
   * this, such as a player or refresh callback, finds these fields null.
   */
  @Override
  public final void unbind() {
    AboutCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentCourseDetailsUltraViewpager = null;
    target.fragmentCourseDetailsPropertyTypeTv = null;
    target.fragmentCourseDetailsDescriptionTv = null;
    target.fragmentCourseDetailsRatingTv = null;
    target.fragmentCourseDetailsLanguageTv = null;
    target.fragmentCourseDetailsLastUpdateTv = null;
    target.fragmentCourseDetailsCreatByTv = null;
    target.fragmentCourseDetailsRateSimpleRatingBar = null;
    target.fragmentCourseAddToCartBtu = null;
    target.fragmentCourseDetailsPriceTv = null;
    target.fragmentCourseDetailsPrice2Tv = null;
    target.fragmentCourseDetailsItemBeforePriceLy = null;
    target.fragmentCourseDetailsItemBeforePriceTv = null;
    target.courseCardBestSellerTv = null;
    target.fragmentCourseDetailsPriceLy = null;
    target.fragmentCourseDetailsEditBtn = null;
    target.fragmentCourseDetailsBeforePrice2Ly = null;
    target.fragmentCourseDetailsBeforePrice2Tv = null;
    target.fragmentCourseDetailsOferDateTv = null;
    target.fragmentAllCoursesSectionsNotesTv = null;
    target.GroupFragmentAllCoursesSectionsRv = null;
    target.fragmentCourseCurriculumLy = null;
    target.GroupFragmentAllCoursesRateRv = null;
    target.fragmentCourseStudentFeedBackLy = null;
    target.GroupFragmentAllInstractorsRv = null;
    target.fragmentCourseInstractorsLy = null;
    target.fragmentCourseDetailsRefresh = null;
    target.fragmentCourseDetailsYoutubePlayerView = null;
    target.fragmentCourseDetailsNestedLy = null;
    target.fragmentCourseDetailsAllLy = null;
    target.fragmentCourseAddToCartTv = null;
    target.fragmentCourseDetailsWebviewPlayerView = null;
    target.progress = null;
    target.PlayerView = null;
    // Removing each listener drops the view's reference to the listener, and with it the
    // listener's captured reference to the fragment.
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
  }
}
