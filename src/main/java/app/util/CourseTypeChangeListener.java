/*
 * Handles the course-type radio group in AddAndEditCourseInfoFragment. Each option shows either
 * the upload layout or the link field, hides the other, and stores a matching linkType string on
 * the fragment.
 */
package app.util;

import android.view.View;
import android.widget.RadioGroup;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.groupCourse.AddAndEditCourseInfoFragment;

public final class CourseTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AddAndEditCourseInfoFragment fragment;

    public CourseTypeChangeListener(AddAndEditCourseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup rG, int checkedId) {
        // Any other checked id leaves visibility and linkType as they were.
        switch (checkedId) {
            // The upload option stores "flashbook" and does not call resetVideo.
            case R.id.radio0_uploadfile_pdf:
                this.fragment.fragmentAddCourseInfoUploadVideoImgLy.setVisibility(View.VISIBLE);
                this.fragment.fragmentAddCourseInfoLinkTil.setVisibility(View.GONE);
                this.fragment.linkType = "flashbook";
                break;
            // Both link options also call resetVideo on the fragment. "youtube" and "other" differ
            // only in the linkType they store.
            case R.id.radio1_homework:
                this.fragment.fragmentAddCourseInfoLinkTil.setVisibility(View.VISIBLE);
                this.fragment.fragmentAddCourseInfoUploadVideoImgLy.setVisibility(View.GONE);
                this.fragment.linkType = "youtube";
                this.fragment.resetVideo();
                break;
            case R.id.radio2:
                this.fragment.fragmentAddCourseInfoLinkTil.setVisibility(View.VISIBLE);
                this.fragment.fragmentAddCourseInfoUploadVideoImgLy.setVisibility(View.GONE);
                this.fragment.linkType = "other";
                this.fragment.resetVideo();
                break;
        }
    }
}
