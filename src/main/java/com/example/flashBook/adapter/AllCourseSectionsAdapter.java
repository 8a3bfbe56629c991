/*
 * Shows a course's sections as cards in a RecyclerView, each with its own nested list of lectures
 * driven by an AllCourseSubSectionsAdapter. onBindViewHolder does the work: it writes the title
 * and a count summary, builds a fresh sub-adapter, then uses the screen type, the mode and whether
 * the stored user is an instructor who owns the course to decide which parts show and whether
 * lectures can be dragged. Row drag callbacks come in through ItemMoveCallback.Listener and are
 * passed on to the discussion service. removeLectureFromSection edits the shared sections list in
 * place and marks the changed section as expanded for the next bind.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import androidx.core.content.ContextCompat;
import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.CourseSection;
import app.util.DiscussionService;
import app.util.ItemMoveCallback;
import app.util.DialogUtils;
import androidx.navigation.NavController;
import app.util.PrefsHelper;
import app.util.SubSectionData;
import app.util.UserData;
import app.util.TextInputUtils;

/**
 * The sections list is used by reference, so changes made to it elsewhere show up only after one
 * of the notify calls.
 */
public final class AllCourseSectionsAdapter extends RecyclerView.Adapter implements ItemMoveCallback.Listener {
    public GridLayoutManager layoutManager;
    public final HomeCycleActivity activity;
    public final Context context;
    public List<CourseSection> sections;
    public String screenType;
    public String mode;
    public NavController navController;
    public CourseData courseData;
    public final DiscussionService discussionService;
    /**
     * No row is expanded at first. Positions are never negative, so -10 can never match one.
     */
    public int expandedPosition = -10;
    /**
     * Read once in the constructor; a role or user change saved later is not seen by this adapter.
     */
    public final UserData userSession;

    /**
     * Holder fields are filled by the generated binding, and the same holder may be rebound to
     * other positions, which is why onBindViewHolder resets visibilities and replaces the touch
     * helper.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_sections_card_delete_section_btn)
        public TextView courseSectionsCardDeleteSectionBtn;
        @BindView(R.id.course_sections_card_line)
        public ImageView courseSectionsCardLine;
        @BindView(R.id.course_sections_card_section_add_content_btn)
        public TextView courseSectionsCardSectionAddContentBtn;
        @BindView(R.id.course_sections_card_section_edit_section_btn)
        public TextView courseSectionsCardSectionEditSectionBtn;
        @BindView(R.id.course_sections_card_section_ly)
        public LinearLayout courseSectionsCardSectionLy;
        @BindView(R.id.course_sections_card_section_rv)
        public RecyclerView courseSectionsCardSectionRv;
        @BindView(R.id.course_sections_card_section_show_and_hide_padding_tv)
        public TextView courseSectionsCardSectionShowAndHidePaddingTv;
        @BindView(R.id.course_sections_card_section_title_tv)
        public TextView courseSectionsCardSectionTitleTv;
        @BindView(R.id.course_sections_card_show_and_hide_tv)
        public ImageView courseSectionsCardShowAndHideBtn;
        @BindView(R.id.course_sections_card_padding)
        public TextView course_sections_card_padding;
        @BindView(R.id.course_sections_card_rearange_lecture_section_btn)
        public ImageView course_sections_card_rearange_lecture_section_btn;
        @BindView(R.id.course_sections_card_section_desc_tv)
        public TextView course_sections_card_section_desc_tv;
        @BindView(R.id.course_sections_card_show_and_hide_parent_ly)
        public LinearLayout course_sections_card_show_and_hide_parent_ly;
        public final View rootView;
        public AllCourseSubSectionsAdapter subSectionsAdapter;
        public ItemTouchHelper itemTouchHelper;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The host must be a HomeCycleActivity; the cast fails with ClassCastException for any other
     * activity.
     */
    public AllCourseSectionsAdapter(androidx.fragment.app.FragmentActivity host, Context context, NavController navController, CourseData courseData, DiscussionService discussionService, String str, List list) {
        this.sections = list;
        this.courseData = courseData;
        this.discussionService = discussionService;
        this.navController = navController;
        this.screenType = str;
        this.activity = (HomeCycleActivity) host;
        this.context = context;
        this.userSession = PrefsHelper.getUserData(host);
    }

    @Override // app.util.ItemMoveCallback.Listener
    public final void onSubRowSelected(AllCourseSubSectionsAdapter.ViewHolder viewHolder) {
    }

    @Override // app.util.ItemMoveCallback.Listener
    public final void onRowMoved(int i, int i2) {
        // Row moves are not applied to the sections list here; the discussion service gets the
        // from and to positions.
        this.discussionService.onItemMove(i, i2);
    }

    @Override // app.util.ItemMoveCallback.Listener
    public final void onSubRowClear(AllCourseSubSectionsAdapter.ViewHolder viewHolder) {
    }

    @Override // app.util.ItemMoveCallback.Listener
    public final void onRowSelected(ViewHolder viewHolder) {
        viewHolder.rootView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.gray_lite));
    }

    @Override // app.util.ItemMoveCallback.Listener
    public final void onRowClear(ViewHolder viewHolder) {
        // -1 is the color int 0xFFFFFFFF, opaque white, undoing the gray set while the row is
        // selected.
        viewHolder.rootView.setBackgroundColor(-1);
    }

    /**
     * Always collapses the nested lecture list; the arrow is made visible and set to the down icon
     * only when the section has at least one lecture, so with zero lectures the arrow keeps
     * whatever visibility the layout or a previous bind left.
     */
    public void updateShowAndHideButton(ViewHolder viewHolder, int i) {
        viewHolder.courseSectionsCardSectionRv.setVisibility(View.GONE);
        if (this.sections.get(i).getLectures().size() > 0) {
            viewHolder.courseSectionsCardShowAndHideBtn.setVisibility(View.VISIBLE);
            DialogUtils.loadImageResource(viewHolder.courseSectionsCardShowAndHideBtn, R.drawable.ic_baseline_keyboard_arrow_down_24, this.context);
            "about course".equalsIgnoreCase(this.screenType);
        }
    }

    /**
     * Removes lecture index i from every section whose id matches str ignoring case, and stores
     * that section's index in expandedPosition so its list opens on the next bind. Any exception,
     * such as i outside the lecture list, is swallowed and skips the notify calls after the loop.
     */
    public void removeLectureFromSection(int i, String str) {
        int i2 = 0;
        try {
            while (i2 < this.sections.size()) {
                int i3 = i2 + 1;
                if (this.sections.get(i2).getId().equalsIgnoreCase(str)) {
                    this.expandedPosition = i2;
                    this.sections.get(i2).getLectures().remove(i);
                    notifyItemChanged(0);
                }
                i2 = i3;
            }
            notifyItemRangeChanged(0, this.sections.size());
            notifyDataSetChanged();
        } catch (Exception unused) {
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Outside rearrangement by an owning instructor the view type is the position itself, so
        // RecyclerView only reuses a holder for the same position; in that mode every row reports
        // type 1.
        return ("rearangement".equalsIgnoreCase(this.mode) && "instructor".equalsIgnoreCase(this.userSession.getRole()) && CourseOwnershipChecker.isOwner(this.courseData, this.userSession.getUserId())) ? 1 : i;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CourseSection courseSection = this.sections.get(i);
        viewHolder.courseSectionsCardSectionTitleTv.setText(courseSection.getTitle());
        // A new GridLayoutManager with one column is needed on each bind because a layout manager
        // can belong to only one RecyclerView.
        this.layoutManager = new GridLayoutManager(this.context, 1);
        // The rearrange button shows only when the section has two or more lectures.
        if (courseSection.getLectureCount() < 2) {
            viewHolder.course_sections_card_rearange_lecture_section_btn.setVisibility(View.GONE);
        } else {
            viewHolder.course_sections_card_rearange_lecture_section_btn.setVisibility(View.VISIBLE);
        }
        // Taken when both counts are 0 or 1, using the singular video and text file strings; for
        // example 1 video, 0 text files and 3 lectures gives the singular forms for the first two
        // and, via the check below, the plural lectures string.
        if ((courseSection.getVideoCount() == 0 && courseSection.getTextFileCount() == 0) || ((courseSection.getVideoCount() == 1 && courseSection.getTextFileCount() == 1) || ((courseSection.getVideoCount() == 0 && courseSection.getTextFileCount() == 1) || (courseSection.getVideoCount() == 1 && courseSection.getTextFileCount() == 0)))) {
            TextView textView = viewHolder.course_sections_card_section_desc_tv;
            textView.setText(courseSection.getVideoCount() + " " + this.activity.getString(R.string.video) + " . " + courseSection.getTextFileCount() + " " + this.activity.getString(R.string.text_file) + " . " + courseSection.getLectureCount() + " " + this.activity.getString(R.string.lecture));
            if (courseSection.getLectureCount() > 1) {
                TextView textView2 = viewHolder.course_sections_card_section_desc_tv;
                textView2.setText(courseSection.getVideoCount() + " " + this.activity.getString(R.string.video) + " . " + courseSection.getTextFileCount() + " " + this.activity.getString(R.string.text_file) + " . " + courseSection.getLectureCount() + " " + this.activity.getString(R.string.lectures));
            }
        } else {
            // Here at least one count exceeds 1; all plural strings are set first, then one of the
            // two checks below swaps in a singular word, for example 0 videos and 4 text files
            // uses the singular video string with the plural text files string.
            TextView textView3 = viewHolder.course_sections_card_section_desc_tv;
            textView3.setText(courseSection.getVideoCount() + " " + this.activity.getString(R.string.videos) + " . " + courseSection.getTextFileCount() + " " + this.activity.getString(R.string.text_files) + " . " + courseSection.getLectureCount() + " " + this.activity.getString(R.string.lectures));
            if (courseSection.getVideoCount() <= 1 && courseSection.getTextFileCount() > 1) {
                TextView textView4 = viewHolder.course_sections_card_section_desc_tv;
                textView4.setText(courseSection.getVideoCount() + " " + this.activity.getString(R.string.video) + " . " + courseSection.getTextFileCount() + " " + this.activity.getString(R.string.text_files) + " . " + courseSection.getLectureCount() + " " + this.activity.getString(R.string.lectures));
            }
            if (courseSection.getVideoCount() > 1 && courseSection.getTextFileCount() <= 1) {
                TextView textView5 = viewHolder.course_sections_card_section_desc_tv;
                textView5.setText(courseSection.getVideoCount() + " " + this.activity.getString(R.string.videos) + " . " + courseSection.getTextFileCount() + " " + this.activity.getString(R.string.text_file) + " . " + courseSection.getLectureCount() + " " + this.activity.getString(R.string.lectures));
            }
        }
        viewHolder.courseSectionsCardSectionRv.setLayoutManager(this.layoutManager);
        // A new sub-adapter on every bind means drag state or lecture ids from a previous bind
        // never carry over to this section.
        viewHolder.subSectionsAdapter = new AllCourseSubSectionsAdapter(courseSection, this.navController, this.activity, this.context, this.screenType, this.courseData, this.discussionService);
        viewHolder.courseSectionsCardSectionRv.setAdapter(viewHolder.subSectionsAdapter);
        if ("about course".equalsIgnoreCase(this.screenType)) {
            updateShowAndHideButton(viewHolder, i);
        }
        if ("all sections".equalsIgnoreCase(this.screenType)) {
            // An owning instructor in rearrangement mode sees every lecture list collapsed;
            // everyone else gets the normal show and hide state.
            if ("rearangement".equalsIgnoreCase(this.mode) && "instructor".equalsIgnoreCase(this.userSession.getRole()) && CourseOwnershipChecker.isOwner(this.courseData, this.userSession.getUserId())) {
                viewHolder.courseSectionsCardSectionRv.setVisibility(View.GONE);
            } else {
                updateShowAndHideButton(viewHolder, i);
            }
        }
        if ("paid course sections".equalsIgnoreCase(this.screenType)) {
            viewHolder.course_sections_card_rearange_lecture_section_btn.setOnClickListener(new RearrangeHintListener(this, i));
            // With the view type equal to the position, this is true only for the last row, so
            // with 5 sections only position 4 shows the bottom padding.
            if (getItemViewType(i) == getItemCount() - 1) {
                viewHolder.course_sections_card_padding.setVisibility(View.VISIBLE);
            } else {
                viewHolder.course_sections_card_padding.setVisibility(View.GONE);
            }
            updateShowAndHideButton(viewHolder, i);
            viewHolder.courseSectionsCardSectionShowAndHidePaddingTv.setVisibility(View.VISIBLE);
            // Owner controls are only ever made visible here, never hidden, so their hidden state
            // must come from the layout.
            if ("instructor".equalsIgnoreCase(this.userSession.getRole()) && CourseOwnershipChecker.isOwner(this.courseData, this.userSession.getUserId())) {
                viewHolder.courseSectionsCardSectionLy.setVisibility(View.VISIBLE);
                viewHolder.courseSectionsCardLine.setVisibility(View.VISIBLE);
            }
            ArrayList<Integer> arrayList = new ArrayList<>();
            // Lecture drag is enabled only when this section's rearrange flag is 1 and the user is
            // the owning instructor; the lecture ids are collected in current list order.
            if (this.sections.get(i).getRearrangeFlag() == 1 && "instructor".equalsIgnoreCase(this.userSession.getRole()) && CourseOwnershipChecker.isOwner(this.courseData, this.userSession.getUserId())) {
                for (int i2 = 0; i2 < courseSection.getLectures().size(); i2++) {
                    arrayList.add(Integer.valueOf(((SubSectionData) courseSection.getLectures().get(i2)).getId()));
                }
                ItemMoveCallback itemMoveCallback = new ItemMoveCallback(viewHolder.subSectionsAdapter);
                // A recycled holder may still hold a helper attached to the same RecyclerView, so
                // it is detached before the new one is attached to avoid two helpers handling
                // drags.
                if (viewHolder.itemTouchHelper != null) {
                    viewHolder.itemTouchHelper.attachToRecyclerView(null);
                }
                viewHolder.itemTouchHelper = new ItemTouchHelper(itemMoveCallback);
                viewHolder.itemTouchHelper.attachToRecyclerView(viewHolder.courseSectionsCardSectionRv);
                AllCourseSubSectionsAdapter allCourseSubSectionsAdapter = viewHolder.subSectionsAdapter;
                CourseSection currentSection = this.sections.get(i);
                allCourseSubSectionsAdapter.mode = "rearangement";
                allCourseSubSectionsAdapter.rearrangeFlag = 1;
                // The sub-adapter's own id list is emptied and then replaced by the ids gathered
                // above.
                allCourseSubSectionsAdapter.lectureIds.clear();
                allCourseSubSectionsAdapter.lectureIds = arrayList;
                viewHolder.courseSectionsCardSectionRv.setVisibility(View.VISIBLE);
                viewHolder.course_sections_card_rearange_lecture_section_btn.setVisibility(View.GONE);
            }
        }
        // Applied after the screen-type branches so the section set by removeLectureFromSection
        // stays open even though those branches collapsed it.
        if (i == this.expandedPosition) {
            viewHolder.courseSectionsCardSectionRv.setVisibility(View.VISIBLE);
        }
        // Each listener gets the adapter together with the holder or the position i of this bind,
        // so a listener keeps that position until the row is bound again.
        viewHolder.course_sections_card_show_and_hide_parent_ly.setOnClickListener(new SectionToggleListener(this, viewHolder));
        // Only an instructor who owns the course gets the title touch listener; other users' rows
        // keep any listener set on this holder by an earlier bind.
        if ("instructor".equalsIgnoreCase(this.userSession.getRole()) && CourseOwnershipChecker.isOwner(this.courseData, this.userSession.getUserId())) {
            viewHolder.courseSectionsCardSectionTitleTv.setOnTouchListener(new SectionTouchListener(this, viewHolder));
        }
        viewHolder.courseSectionsCardSectionEditSectionBtn.setOnClickListener(new EditSectionDialogListener(this, i));
        viewHolder.courseSectionsCardSectionAddContentBtn.setOnClickListener(new SubSectionNavListener(this, i));
        viewHolder.courseSectionsCardDeleteSectionBtn.setOnClickListener(new DeleteSectionListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every section uses the same card layout whatever
        // getItemViewType returns.
        return new ViewHolder(TextInputUtils.inflate(viewGroup, R.layout.course_sections_card, null, false));
    }
}
