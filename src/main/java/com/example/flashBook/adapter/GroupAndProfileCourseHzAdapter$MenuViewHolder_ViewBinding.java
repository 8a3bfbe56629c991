/*
 * Fills the three view fields of a course menu tile's holder by id when constructed, and nulls
 * them again in unbind, so the holder stops holding its views.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of GroupAndProfileCourseHzAdapter.MenuViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class GroupAndProfileCourseHzAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind runs, which is how a repeated unbind is
   * detected.
   */
  public GroupAndProfileCourseHzAdapter.MenuViewHolder target;

  public GroupAndProfileCourseHzAdapter$MenuViewHolder_ViewBinding(final GroupAndProfileCourseHzAdapter.MenuViewHolder target, View source) {
    this.target = target;

    target.courseMenuItemCard = Utils.findRequiredViewAsType(source, R.id.course_menu_item_card, "field 'courseMenuItemCard'", LinearLayout.class);
    target.courseMenuItemImg = Utils.findRequiredViewAsType(source, R.id.course_menu_item_img, "field 'courseMenuItemImg'", ImageView.class);
    target.courseMenuItemNameTv = Utils.findRequiredViewAsType(source, R.id.course_menu_item_name_tv, "field 'courseMenuItemNameTv'", TextView.class);
  }

  @Override
  public final void unbind() {
    GroupAndProfileCourseHzAdapter.MenuViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so that any later unbind fails fast.
    this.target = null;

    target.courseMenuItemCard = null;
    target.courseMenuItemImg = null;
    target.courseMenuItemNameTv = null;
  }
}
