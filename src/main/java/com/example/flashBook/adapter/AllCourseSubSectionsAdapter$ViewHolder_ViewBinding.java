/*
 * Fills the three view fields of a lecture row's holder from its inflated layout, and clears them
 * again on unbind so the holder stops pointing at those views. The constructor must run before any
 * field is read, and unbind may run only once.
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
 * Binds the views and click handlers of AllCourseSubSectionsAdapter.ViewHolder by id, as ButterKnife's generated binder does. A
 * missing view, or a view of another type, makes the constructor throw.
 */
public class AllCourseSubSectionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AllCourseSubSectionsAdapter.ViewHolder target;

  public AllCourseSubSectionsAdapter$ViewHolder_ViewBinding(final AllCourseSubSectionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message, when the id is missing or the view
    // has another type.
    target.courseSubSectionsCardParentLy = Utils.findRequiredViewAsType(source, R.id.course_sub_sections_card_parent_ly, "field 'courseSubSectionsCardParentLy'", LinearLayout.class);
    target.courseSubSectionsCardTitleTv = Utils.findRequiredViewAsType(source, R.id.course_sub_sections_card_title_tv, "field 'courseSubSectionsCardTitleTv'", TextView.class);
    target.courseSubSectionsCardMoreBtn = Utils.findRequiredViewAsType(source, R.id.course_sub_sections_card_more_btn, "field 'courseSubSectionsCardMoreBtn'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AllCourseSubSectionsAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseSubSectionsCardParentLy = null;
    target.courseSubSectionsCardTitleTv = null;
    target.courseSubSectionsCardMoreBtn = null;
  }
}
