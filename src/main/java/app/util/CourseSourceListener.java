/*
 * Reacts to the source radio buttons in the course sub-section editor. It changes which of the
 * fragment's input layouts are shown, relabels the credential hints and records the chosen source
 * tag. The first two choices pass their tag to the fragment's static selectExternalSource before
 * relabelling; the last two write videoSource directly.
 */
package app.util;

import android.view.View;

import android.widget.RadioGroup;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.groupCourse.AddAndEditCourseSubSectionsFragment;

public final class CourseSourceListener implements RadioGroup.OnCheckedChangeListener {

    public final AddAndEditCourseSubSectionsFragment fragment;

    public CourseSourceListener(AddAndEditCourseSubSectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkid) {
        // Any other checked id changes nothing.
        switch (checkid) {
            // Uses client id and secret hints and shows the access token field, so three
            // credentials are asked for.
            case R.id.radio2: {
                AddAndEditCourseSubSectionsFragment.selectExternalSource(this.fragment, "vimeo");
                AddAndEditCourseSubSectionsFragment target = this.fragment;
                target.fragmentAddCourseInfoClientIdTil.setHint(target.getString(R.string.client_id));
                target = this.fragment;
                target.fragmentAddCourseInfoClientSecretTil.setHint(target.getString(R.string.client_secret));
                this.fragment.fragmentAddCourseInfoAccessTokenTil.setVisibility(View.VISIBLE);
                break;
            }
            // Uses key and secret hints and hides the access token field, leaving two credentials
            // to fill in.
            case R.id.radio3: {
                AddAndEditCourseSubSectionsFragment.selectExternalSource(this.fragment, "publitio");
                AddAndEditCourseSubSectionsFragment target = this.fragment;
                target.fragmentAddCourseInfoClientIdTil.setHint(target.getString(R.string.key));
                target = this.fragment;
                target.fragmentAddCourseInfoClientSecretTil.setHint(target.getString(R.string.secret));
                this.fragment.fragmentAddCourseInfoAccessTokenTil.setVisibility(View.GONE);
                break;
            }
            // Shows the upload layout and hides the link field and both extra layouts.
            case R.id.radio0_uploadfile_pdf: {
                this.fragment.fragmentAddCourseSubSectionUploadVideoImgLy.setVisibility(View.VISIBLE);
                this.fragment.fragmentAddCourseSubSectionInfoLinkTil.setVisibility(View.GONE);
                this.fragment.fragmentAddCourseSubSectionAddLinkVimeoRequiresLy.setVisibility(View.GONE);
                this.fragment.fragmentAddCourseSubSectionVideoIsStreamingLy.setVisibility(View.GONE);
                this.fragment.videoSource = "flashbook";
                break;
            }
            // Shows the link field instead of the upload layout, then lets the fragment react to
            // the choice. As the last case it needs no break.
            case R.id.radio1_homework: {
                this.fragment.fragmentAddCourseSubSectionInfoLinkTil.setVisibility(View.VISIBLE);
                this.fragment.fragmentAddCourseSubSectionUploadVideoImgLy.setVisibility(View.GONE);
                this.fragment.fragmentAddCourseSubSectionAddLinkVimeoRequiresLy.setVisibility(View.GONE);
                this.fragment.fragmentAddCourseSubSectionVideoIsStreamingLy.setVisibility(View.GONE);
                this.fragment.videoSource = "youtube";
                this.fragment.onYoutubeSelected();
            }
        }

    }
}
