/*
 * Binds the views of a TagsHzAdapter.BasicViewHolder from its item layout. The constructor looks
 * up the image and name views by id, checks their types and stores them in the holder. unbind()
 * clears those fields and its own target, and a second call throws IllegalStateException.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

public class TagsHzAdapter$BasicViewHolder_ViewBinding implements Unbinder {
  public TagsHzAdapter.BasicViewHolder target;

  public TagsHzAdapter$BasicViewHolder_ViewBinding(TagsHzAdapter.BasicViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name goes into that failure message.
    target.tagsHzItemBasicRvTageImage = Utils.findRequiredViewAsType(source, R.id.tags_hz_item_basic_rv_tage_image, "field 'tagsHzItemBasicRvTageImage'", ImageView.class);
    target.tagsHzItemBasicRvTageNameCourse = Utils.findRequiredViewAsType(source, R.id.tags_hz_item_basic_rv_tage_name_course, "field 'tagsHzItemBasicRvTageNameCourse'", TextView.class);
    // The card is only looked up so that a missing view fails the binding; it is not stored.
    CardView tagsHzItemBasicRvCard = Utils.findRequiredViewAsType(source, R.id.tags_hz_item_basic_rv_card, "field 'tagsHzItemBasicRvCard'", CardView.class);
  }

  @Override
  public final void unbind() {
    TagsHzAdapter.BasicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the null check above reject any later unbind.
    this.target = null;

    target.tagsHzItemBasicRvTageImage = null;
    target.tagsHzItemBasicRvTageNameCourse = null;
  }
}
