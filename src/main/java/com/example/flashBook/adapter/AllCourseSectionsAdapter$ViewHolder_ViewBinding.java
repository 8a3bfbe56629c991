/*
 * Connects each view of one section card layout to the matching field of
 * AllCourseSectionsAdapter.ViewHolder by resource id, and later clears those fields.
 * ButterKnife.bind(this, view) in the holder's constructor creates this class, which fills every
 * field at once. Every lookup is required, so a card layout missing any listed id, or holding it
 * as another view type, fails when the holder is built rather than later on first use. unbind()
 * reverses the constructor's assignments and can run only once per binding.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

public class AllCourseSectionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind() sets it to null; a null value marks the binding as
     * already cleared.
     */
    public AllCourseSectionsAdapter.ViewHolder target;

    /**
     * Each findRequiredViewAsType call looks the id up under the given root and casts it to the
     * requested class; the quoted field name only labels the error thrown when the view is absent.
     */
    public AllCourseSectionsAdapter$ViewHolder_ViewBinding(AllCourseSectionsAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.courseSectionsCardSectionTitleTv = Utils.findRequiredViewAsType(view, R.id.course_sections_card_section_title_tv, "field 'courseSectionsCardSectionTitleTv'", TextView.class);
        // The id ends in _tv but the field is checked as an ImageView, so the layout element
        // behind this id must be an ImageView or binding fails.
        viewHolder.courseSectionsCardShowAndHideBtn = Utils.findRequiredViewAsType(view, R.id.course_sections_card_show_and_hide_tv, "field 'courseSectionsCardShowAndHideBtn'", ImageView.class);
        viewHolder.courseSectionsCardLine = Utils.findRequiredViewAsType(view, R.id.course_sections_card_line, "field 'courseSectionsCardLine'", ImageView.class);
        viewHolder.course_sections_card_rearange_lecture_section_btn = Utils.findRequiredViewAsType(view, R.id.course_sections_card_rearange_lecture_section_btn, "field 'course_sections_card_rearange_lecture_section_btn'", ImageView.class);
        // This nested RecyclerView is the list that the adapter fills with a per-section
        // sub-adapter and shows or hides on toggle.
        viewHolder.courseSectionsCardSectionRv = Utils.findRequiredViewAsType(view, R.id.course_sections_card_section_rv, "field 'courseSectionsCardSectionRv'", RecyclerView.class);
        // Still required in the layout, although the holder does not keep it
        TextView titlePaddingTv = Utils.findRequiredViewAsType(view, R.id.course_sections_card_section_title_padding_tv, "field 'courseSectionsCardSectionTitlePaddingTv'", TextView.class);
        viewHolder.getClass();
        viewHolder.courseSectionsCardSectionShowAndHidePaddingTv = Utils.findRequiredViewAsType(view, R.id.course_sections_card_section_show_and_hide_padding_tv, "field 'courseSectionsCardSectionShowAndHidePaddingTv'", TextView.class);
        viewHolder.courseSectionsCardSectionAddContentBtn = Utils.findRequiredViewAsType(view, R.id.course_sections_card_section_add_content_btn, "field 'courseSectionsCardSectionAddContentBtn'", TextView.class);
        viewHolder.course_sections_card_section_desc_tv = Utils.findRequiredViewAsType(view, R.id.course_sections_card_section_desc_tv, "field 'course_sections_card_section_desc_tv'", TextView.class);
        viewHolder.courseSectionsCardSectionEditSectionBtn = Utils.findRequiredViewAsType(view, R.id.course_sections_card_section_edit_section_btn, "field 'courseSectionsCardSectionEditSectionBtn'", TextView.class);
        viewHolder.courseSectionsCardDeleteSectionBtn = Utils.findRequiredViewAsType(view, R.id.course_sections_card_delete_section_btn, "field 'courseSectionsCardDeleteSectionBtn'", TextView.class);
        viewHolder.course_sections_card_padding = Utils.findRequiredViewAsType(view, R.id.course_sections_card_padding, "field 'course_sections_card_padding'", TextView.class);
        viewHolder.courseSectionsCardSectionLy = Utils.findRequiredViewAsType(view, R.id.course_sections_card_section_ly, "field 'courseSectionsCardSectionLy'", LinearLayout.class);
        viewHolder.course_sections_card_show_and_hide_parent_ly = Utils.findRequiredViewAsType(view, R.id.course_sections_card_show_and_hide_parent_ly, "field 'course_sections_card_show_and_hide_parent_ly'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is read into a local and the field is nulled before the views, so a second
        // unbind() hits the null check and throws instead of clearing twice.
        AllCourseSectionsAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each field set here mirrors one assignment in the constructor; a field added there must
        // also be cleared here so the holder does not keep views after unbinding.
        viewHolder.courseSectionsCardSectionTitleTv = null;
        viewHolder.courseSectionsCardShowAndHideBtn = null;
        viewHolder.courseSectionsCardLine = null;
        viewHolder.course_sections_card_rearange_lecture_section_btn = null;
        viewHolder.courseSectionsCardSectionRv = null;
        viewHolder.getClass();
        viewHolder.courseSectionsCardSectionShowAndHidePaddingTv = null;
        viewHolder.courseSectionsCardSectionAddContentBtn = null;
        viewHolder.course_sections_card_section_desc_tv = null;
        viewHolder.courseSectionsCardSectionEditSectionBtn = null;
        viewHolder.courseSectionsCardDeleteSectionBtn = null;
        viewHolder.course_sections_card_padding = null;
        viewHolder.courseSectionsCardSectionLy = null;
        viewHolder.course_sections_card_show_and_hide_parent_ly = null;
    }
}
