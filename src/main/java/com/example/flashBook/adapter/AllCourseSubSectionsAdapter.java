package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.CourseSection;
import app.util.DiscussionService;
import app.util.ItemMoveCallback;
import app.util.PrefsHelper;
import app.util.SubSectionData;
import app.util.TextInputUtils;
import app.util.UserData;

/**
 * The lectures of one course section, nested in a section card. A tap opens the lecture through
 * the screen's DiscussionService ("openVideo"); the course's instructor gets an options button per
 * lecture and, once the section is put in rearrangement mode, drags lectures into a new order.
 */
public final class AllCourseSubSectionsAdapter extends RecyclerView.Adapter implements ItemMoveCallback.Listener {
    /** The section whose lectures are shown (its id is the section id). */
    public final CourseSection course;
    public final List<SubSectionData> sections;
    public final NavController listener;
    public final HomeCycleActivity context;
    public final Context appContext;
    public final String screenType;
    /** The course the section belongs to. */
    public final CourseData fragment;
    public final DiscussionService sectionType;
    public final UserData session;
    /** "rearangement" while the owner sorts the lectures. */
    public String mode;
    public int rearrangeFlag;
    /** Lecture ids in their shown order, kept while rearranging. */
    public ArrayList<Integer> lectureIds = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_sub_sections_card_parent_ly)
        public LinearLayout courseSubSectionsCardParentLy;
        @BindView(R.id.course_sub_sections_card_title_tv)
        public TextView courseSubSectionsCardTitleTv;
        @BindView(R.id.course_sub_sections_card_more_btn)
        public ImageView courseSubSectionsCardMoreBtn;
        public final View rootView;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }
    }

    public AllCourseSubSectionsAdapter(CourseSection section, NavController navController, HomeCycleActivity activity, Context context, String screenType, CourseData courseData, DiscussionService discussionService) {
        this.course = section;
        this.sections = section.getLectures();
        this.listener = navController;
        this.context = activity;
        this.appContext = context;
        this.screenType = screenType;
        this.fragment = courseData;
        this.sectionType = discussionService;
        this.session = PrefsHelper.getUserData(activity);
    }

    /**
     * Hands the tapped lecture to the screen: its video link, its id and the video's provider.
     */
    public static void openSection(AllCourseSubSectionsAdapter adapter, int position) {
        if ("rearangement".equalsIgnoreCase(adapter.mode) || adapter.sectionType == null) {
            return;
        }
        SubSectionData lecture = adapter.sections.get(position);
        String link = lecture.getVideo() != null ? lecture.getVideo().getLink() : null;
        String provider = lecture.getVideo() != null ? lecture.getVideo().getProvider() : null;
        adapter.sectionType.onItemAction(link, lecture.getId(), "openVideo", provider, position);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(TextInputUtils.inflate(viewGroup, R.layout.course_sub_sections_card, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.courseSubSectionsCardTitleTv.setText(sections.get(position).getTitle());
        viewHolder.courseSubSectionsCardParentLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = viewHolder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    openSection(AllCourseSubSectionsAdapter.this, current);
                }
            }
        });
        // Only the course's instructor gets the per-lecture options (delete).
        if ("instructor".equalsIgnoreCase(session.getRole()) && CourseOwnershipChecker.isOwner(fragment, session.getUserId())) {
            viewHolder.courseSubSectionsCardMoreBtn.setVisibility(View.VISIBLE);
            viewHolder.courseSubSectionsCardMoreBtn.setOnClickListener(new RearrangeClickListener(this, position));
        } else {
            viewHolder.courseSubSectionsCardMoreBtn.setVisibility(View.GONE);
        }
    }

    /**
     * A lecture dragged to a new place: the shown list and the id list move together, and the new
     * order of ids goes to the screen under this section's id.
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(sections, i, i + 1);
                if (i + 1 < lectureIds.size()) Collections.swap(lectureIds, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(sections, i, i - 1);
                if (i < lectureIds.size()) Collections.swap(lectureIds, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        if (sectionType != null && rearrangeFlag == 1) {
            List<String> ids = new ArrayList<>();
            for (Integer id : lectureIds) {
                ids.add(String.valueOf(id));
            }
            sectionType.onSectionsChanged(course.getId(), ids);
        }
    }

    @Override
    public void onRowSelected(AllCourseSectionsAdapter.ViewHolder viewHolder) {
    }

    @Override
    public void onRowClear(AllCourseSectionsAdapter.ViewHolder viewHolder) {
    }

    @Override
    public void onSubRowSelected(ViewHolder viewHolder) {
        viewHolder.rootView.setBackgroundColor(ContextCompat.getColor(appContext, R.color.gray_lite));
    }

    @Override
    public void onSubRowClear(ViewHolder viewHolder) {
        viewHolder.rootView.setBackgroundColor(-1);
    }
}
