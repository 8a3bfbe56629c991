/*
 * Fills the three views of a description-card holder from the card's view: the title text, the
 * text of the hidden part and the arrow image. unbind clears them again. Each lookup is by id; the
 * arrow must be an ImageView and the other two must be TextViews.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.codeProFlashBook.FlashBook.R;

/**
 * Binds the views and click handlers of SubscreptionDetailsDescriptionListAdapter.GroupViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class SubscreptionDetailsDescriptionListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  public SubscreptionDetailsDescriptionListAdapter.GroupViewHolder target;

  public SubscreptionDetailsDescriptionListAdapter$GroupViewHolder_ViewBinding(final SubscreptionDetailsDescriptionListAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error thrown for a missing or wrongly typed view;
    // the first such failure stops the constructor, and the fields after it stay unset.
    target.subscreptionDetailsDescriptionListCardTitleTv = Utils.findRequiredViewAsType(source, R.id.subscreption_details_description_list_card_title_tv, "field 'subscreptionDetailsDescriptionListCardTitleTv'", TextView.class);
    target.subscreptionDetailsDescriptionListCardShowAndHideMoreDescriptionPartTv = Utils.findRequiredViewAsType(source, R.id.subscreption_details_description_list_card_show_and_hide_more_description_part_tv, "field 'subscreptionDetailsDescriptionListCardShowAndHideMoreDescriptionPartTv'", TextView.class);
    target.subscreptionDetailsDescriptionListCardShowAndHideBtn = Utils.findRequiredViewAsType(source, R.id.subscreption_details_description_list_card_show_and_hide_btn, "field 'subscreptionDetailsDescriptionListCardShowAndHideBtn'", ImageView.class);
  }

  @Override
  public final void unbind() {
    SubscreptionDetailsDescriptionListAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any second unbind throw instead of repeating the work.
    this.target = null;

    target.subscreptionDetailsDescriptionListCardTitleTv = null;
    target.subscreptionDetailsDescriptionListCardShowAndHideMoreDescriptionPartTv = null;
    target.subscreptionDetailsDescriptionListCardShowAndHideBtn = null;
  }
}
