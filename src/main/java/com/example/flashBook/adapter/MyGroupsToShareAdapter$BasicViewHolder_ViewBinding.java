/*
 * Looks up each view of a shareable group row and stores it in the matching holder field, then
 * clears those fields on unbind. Each lookup is a required ButterKnife lookup, so a row layout
 * that lacks any of these ids, or holds one with a different view type, fails in the constructor.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

public class MyGroupsToShareAdapter$BasicViewHolder_ViewBinding implements Unbinder {
  public MyGroupsToShareAdapter.BasicViewHolder target;

  public MyGroupsToShareAdapter$BasicViewHolder_ViewBinding(
      MyGroupsToShareAdapter.BasicViewHolder target, View source) {
    this.target = target;

    target.courseItemImage = Utils.findRequiredViewAsType(source, R.id.course_item_image, "field 'courseItemImage'", ImageView.class);
    // The course marker image must exist in the layout, but it is not kept
    Utils.findRequiredViewAsType(source, R.id.course_item_iscourse_image, "field 'courseItemIsCourseImage'", ImageView.class);
    target.courseItemNameCourse = Utils.findRequiredViewAsType(source, R.id.course_item_name_course, "field 'courseItemNameCourse'", TextView.class);
    target.GroupItemCard = Utils.findRequiredViewAsType(source, R.id.group_item_card, "field 'GroupItemCard'", LinearLayout.class);
    target.groupItemCardBack = Utils.findRequiredViewAsType(source, R.id.group_item_card_back, "field 'groupItemCardBack'", LinearLayout.class);
    target.paddingTv = Utils.findRequiredViewAsType(source, R.id.padding_tv, "field 'paddingTv'", TextView.class);
  }

  @Override
  public final void unbind() {
    MyGroupsToShareAdapter.BasicViewHolder target = this.target;
    // Releasing twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The five stored fields are cleared; the course marker image was looked up only to check that
    // it exists.
    target.courseItemImage = null;
    target.courseItemNameCourse = null;
    target.GroupItemCard = null;
    target.groupItemCardBack = null;
    target.paddingTv = null;
  }
}
