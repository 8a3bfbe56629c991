/*
 * Turns a list of courses into card rows. onCreateViewHolder inflates the card layout, and
 * onBindViewHolder fills it from the course at that position and attaches the tap, share and
 * delete listeners, each given this adapter and the bound position. The list, the navigation
 * controller and the signed-in user's data are fixed at construction. The user data is read from
 * preferences once, so a role change shows only in a newly built adapter. Every bind resets the
 * views it may change, because a recycled card still holds the previous course's state.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;

import app.util.AppConstants;
import app.util.CourseData;
import app.util.CourseOwnershipChecker;
import app.util.CourseShareListener;
import app.util.DialogUtils;
import app.util.PrefsHelper;
import app.util.TextInputUtils;
import app.util.UserData;

/**
 * Course cards of the courses screen: image, title, instructor, price (struck-through full price
 * when on offer, "free" at 0), a share button, and a delete button on the instructor's own
 * courses. A tap opens the course (CourseItemClickListener decides where).
 */
public final class AllCoursesAdapter extends RecyclerView.Adapter {
    public final ArrayList<CourseData> courses;
    public final NavController navigator;
    public final FragmentActivity activity;
    public final Context context;
    public final CourseShareListener courseActionListener;
    public final String courseType;
    public final UserData userPrefs;
    /** Arguments of the last opened course; rebuilt on every tap. */
    public Bundle bundle = new Bundle();

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_card_parent_ly)
        public LinearLayout courseCardParentLy;
        @BindView(R.id.course_card_img)
        public ImageView courseCardImg;
        @BindView(R.id.course_card_title_tv)
        public TextView courseCardTitleTv;
        @BindView(R.id.course_card_instructor_tv)
        public TextView courseCardInstructorTv;
        @BindView(R.id.course_card_price_tv)
        public TextView courseCardPriceTv;
        @BindView(R.id.course_card_before_price_tv)
        public TextView courseCardBeforePriceTv;
        @BindView(R.id.course_card_best_seller_tv)
        public TextView courseCardBestSellerTv;
        @BindView(R.id.course_card_share_btn)
        public ImageView courseCardShareBtn;
        @BindView(R.id.course_card_delete_btn)
        public ImageView courseCardDeleteBtn;
        /**
         * The best-seller text as it came from the layout, kept so that a bind can put it back
         * after a free course replaced it with the free label.
         */
        private final CharSequence bestSellerLabel;

        public CourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            bestSellerLabel = courseCardBestSellerTv.getText();
        }
    }

    public AllCoursesAdapter(ArrayList<CourseData> courses, NavController navigator, FragmentActivity activity, Context context, CourseShareListener courseActionListener, String courseType) {
        this.courses = courses;
        this.navigator = navigator;
        this.activity = activity;
        this.context = context;
        this.courseActionListener = courseActionListener;
        this.courseType = courseType;
        this.userPrefs = PrefsHelper.getUserData(activity);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(TextInputUtils.inflate(parent, R.layout.course_card, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder h = (CourseViewHolder) holder;
        CourseData course = courses.get(position);
        h.courseCardTitleTv.setText(course.getTitle());
        // A course with no instructor gets empty text; otherwise a recycled card would still show
        // the previous course's instructor.
        if (course.getInstructor() != null) {
            h.courseCardInstructorTv.setText(course.getInstructor().getName());
        } else {
            h.courseCardInstructorTv.setText("");
        }
        if (course.getImage() != null) {
            // The stored image path is trimmed and appended to the files base URL. A course with
            // no image shows a fixed drawable instead.
            DialogUtils.loadKnowledgeImage(h.courseCardImg, AppConstants.FILES_BASE_URL + course.getImage().trim(), context);
        } else {
            h.courseCardImg.setImageResource(R.drawable.ic_undraw_road_to_knowledge);
        }
        h.courseCardPriceTv.setText(course.getCurrency() + " " + course.getFinalPrice());
        // The full price is hidden first and shown again only for an offer, so a card reused from
        // an offer course loses it. Example: currency "$", price 30, final price 20 and offer 1
        // give "$ 20" with a struck-through "$ 30" beside it.
        h.courseCardBeforePriceTv.setVisibility(View.GONE);
        if (course.getOffer() == 1) {
            h.courseCardBeforePriceTv.setVisibility(View.VISIBLE);
            h.courseCardBeforePriceTv.setPaintFlags(h.courseCardBeforePriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            h.courseCardBeforePriceTv.setText(course.getCurrency() + " " + course.getPrice());
        }
        h.courseCardBestSellerTv.setVisibility(course.getBestSeller() == 1 ? View.VISIBLE : View.GONE);
        // A final price of 0 overrides the best-seller flag: the label shows and reads free even
        // when best-seller is 0. For any other price the saved label text is restored.
        h.courseCardBestSellerTv.setText(h.bestSellerLabel);
        if (course.getFinalPrice() == 0) {
            h.courseCardBestSellerTv.setVisibility(View.VISIBLE);
            h.courseCardBestSellerTv.setText(activity.getString(R.string.free));
        }
        // These listeners get the position from bind time, not the holder's current adapter
        // position.
        h.courseCardParentLy.setOnClickListener(new CourseItemClickListener(this, position));
        h.courseCardShareBtn.setOnClickListener(new CourseShareClickListener(this, position));
        // Only the instructor who owns the course may delete it.
        if ("instructor".equalsIgnoreCase(userPrefs.getRole()) && CourseOwnershipChecker.isOwner(course, userPrefs.getUserId())) {
            h.courseCardDeleteBtn.setVisibility(View.VISIBLE);
            h.courseCardDeleteBtn.setOnClickListener(new CourseDeleteClickListener(this, position));
        } else {
            h.courseCardDeleteBtn.setVisibility(View.GONE);
        }
    }
}
