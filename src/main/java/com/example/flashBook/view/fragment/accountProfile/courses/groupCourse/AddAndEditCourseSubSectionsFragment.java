/*
 * Drives the add-or-edit lecture screen. onCreateView reads the arguments, binds the views and
 * attaches the source listener; for an edit it also pre-selects the provider radio and fills in
 * the title and link. The radio listener calls back into selectExternalSource or
 * onYoutubeSelected, which share videoSource, videoPath and selectedVideos with the picker
 * callback in onClick. submitSubSection reads that state, validates it and builds either the
 * create call or the edit multipart call, then hands it to the view model. onRetry rebuilds the
 * call from whatever the form holds at that moment.
 */
package com.example.flashbook.view.fragment.accountProfile.courses.groupCourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.util.AddSubSectionObserver;
import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.CourseData;
import app.util.CourseSourceListener;
import app.util.DialogUtils;
import app.util.GeneralResponse;
import app.util.MediaItem2;
import app.util.ResultCallback;
import app.util.SubSectionData;
import app.util.TextInputUtils;
import app.util.VideoObject;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Adds a lecture (sub-section) to a course section, or edits one ("sectionType" "update" with
 * "subSection"). The lecture's video is an uploaded file ("flashbook") or a YouTube, Vimeo or
 * Publitio link; Vimeo asks for client id, secret and access token, Publitio for key and secret
 * (CourseSourceListener switches the form). Arguments: "courseId", "sectionId", "courseData".
 * A saved lecture shows "Success Add" and goes back (AddSubSectionObserver).
 */
public class AddAndEditCourseSubSectionsFragment extends BaseFragment implements BackHandler {

    @BindView(R.id.fragment_add_course_sub_section_title_tv)
    public TextView fragmentAddCourseSubSectionTitleTv;
    @BindView(R.id.fragment_add_course_sub_section_title_til)
    public TextInputLayout fragmentAddCourseSubSectionTitleTil;
    @BindView(R.id.fragment_add_course_sub_section_radio_group)
    public RadioGroup fragmentAddCourseSubSectionRadioGroup;
    @BindView(R.id.radio0_uploadfile_pdf)
    public RadioButton radio0;
    @BindView(R.id.radio1_homework)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.radio3)
    public RadioButton radio3;
    @BindView(R.id.fragment_add_course_sub_section_upload_video_img_ly)
    public FrameLayout fragmentAddCourseSubSectionUploadVideoImgLy;
    @BindView(R.id.fragment_add_course_sub_section_video_name_tv)
    public TextView fragmentAddCourseSubSectionVideoNameTv;
    @BindView(R.id.fragment_add_course_sub_section_info_link_til)
    public TextInputLayout fragmentAddCourseSubSectionInfoLinkTil;
    @BindView(R.id.fragment_add_course_sub_section_add_link_vimeo_requires_ly)
    public LinearLayout fragmentAddCourseSubSectionAddLinkVimeoRequiresLy;
    @BindView(R.id.fragment_add_course_info_client_id_til)
    public TextInputLayout fragmentAddCourseInfoClientIdTil;
    @BindView(R.id.fragment_add_course_info_client_secret_til)
    public TextInputLayout fragmentAddCourseInfoClientSecretTil;
    @BindView(R.id.fragment_add_course_info_access_token_til)
    public TextInputLayout fragmentAddCourseInfoAccessTokenTil;
    @BindView(R.id.fragment_add_course_sub_section_video_is_streaming_ly)
    public LinearLayout fragmentAddCourseSubSectionVideoIsStreamingLy;
    @BindView(R.id.fragment_add_course_sub_section_video_is_streaming_chbox)
    public CheckBox fragmentAddCourseSubSectionVideoIsStreamingChbox;
    @BindView(R.id.fragment_add_course_sub_section_video_free_chbox)
    public CheckBox fragmentAddCourseSubSectionVideoFreeChbox;
    @BindView(R.id.fragment_add_course_sub_section_save_btn)
    public Button fragmentAddCourseSubSectionSaveBtn;

    /** "flashbook" (uploaded file), "youtube", "vimeo" or "publitio": sent as stored_in. */
    public String videoSource = "flashbook";
    /**
     * Path of the picked file. It is null until the picker returns a non-empty selection and is
     * reset by clearVideo. With the upload source, a new lecture cannot be saved while it is null.
     */
    public String videoPath;
    /**
     * Handed to the album picker as the current selection and emptied by clearVideo.
     */
    public ArrayList<MediaItem2> selectedVideos = new ArrayList<>();
    public String courseId;
    public String sectionId;
    /**
     * Edit mode needs "update" in any letter case together with a non-null subSection; any other
     * value, including null, means create.
     */
    public String sectionType;
    public SubSectionData subSection;
    public CourseData courseData;
    /**
     * Obtained in onCreate with this fragment as owner, so it is scoped to the fragment rather
     * than to its view.
     */
    public ViewModelUser viewModel;

    /**
     * Vimeo and Publitio: a link with the account's credentials. The caller relabels the
     * credential fields for the source.
     */
    public static void selectExternalSource(AddAndEditCourseSubSectionsFragment fragment, String source) {
        // clearVideo drops any file picked under the upload source, so its name stops showing and
        // a later switch back to uploading needs a new pick.
        fragment.videoSource = source;
        fragment.fragmentAddCourseSubSectionInfoLinkTil.setVisibility(View.VISIBLE);
        fragment.fragmentAddCourseSubSectionAddLinkVimeoRequiresLy.setVisibility(View.VISIBLE);
        fragment.fragmentAddCourseSubSectionVideoIsStreamingLy.setVisibility(View.VISIBLE);
        fragment.fragmentAddCourseSubSectionUploadVideoImgLy.setVisibility(View.GONE);
        fragment.clearVideo();
    }

    /** A YouTube lecture is a link only: a picked file is dropped. */
    public void onYoutubeSelected() {
        clearVideo();
    }

    /**
     * Resets all three pieces of picked-file state together. submitSubSection only checks
     * videoPath, but without this the name label and the picker's selection would still show the
     * old file.
     */
    public void clearVideo() {
        videoPath = null;
        selectedVideos.clear();
        fragmentAddCourseSubSectionVideoNameTv.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered with the fragment as lifecycle owner, before any view exists.
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        viewModel.makegetEditSettingAndContactsResponce().observe(this, new AddSubSectionObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before inflation; without a bundle all five stay null and the screen
        // opens in create mode.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            sectionId = getArguments().getString("sectionId");
            sectionType = getArguments().getString("sectionType");
            subSection = (SubSectionData) getArguments().getSerializable("subSection");
            courseData = (CourseData) getArguments().getSerializable("courseData");
        }
        View view = inflater.inflate(R.layout.fragment_add_course_sub_section, container, false);
        ButterKnife.bind(this, view);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        // The listener is attached before radio0 is checked, so checking it here goes through the
        // listener. If the layout already has radio0 checked, setChecked(true) changes nothing and
        // the listener is not called.
        fragmentAddCourseSubSectionRadioGroup.setOnCheckedChangeListener(new CourseSourceListener(this));
        radio0.setChecked(true);
        // In edit mode every provider check puts the literal first, so a null provider matches
        // none of them. In that case no radio changes, and because null is not "flashbook", the
        // link field receives video.getLink().
        if ("update".equalsIgnoreCase(sectionType) && subSection != null) {
            fragmentAddCourseSubSectionTitleTv.setText(getString(R.string.update));
            fragmentAddCourseSubSectionSaveBtn.setText(getString(R.string.update));
            fragmentAddCourseSubSectionTitleTil.getEditText().setText(subSection.getTitle());
            VideoObject video = subSection.getVideo();
            if (video != null) {
                // A "flashbook" or unknown provider leaves radio0, the upload source, selected;
                // checking any other radio runs the source listener before the link is filled in.
                if ("youtube".equalsIgnoreCase(video.getProvider())) {
                    radio1.setChecked(true);
                } else if ("vimeo".equalsIgnoreCase(video.getProvider())) {
                    radio2.setChecked(true);
                } else if ("publitio".equalsIgnoreCase(video.getProvider())) {
                    radio3.setChecked(true);
                }
                if (!"flashbook".equalsIgnoreCase(video.getProvider())) {
                    fragmentAddCourseSubSectionInfoLinkTil.getEditText().setText(video.getLink());
                }
            }
        }
        return view;
    }

    @OnClick({R.id.fragment_add_course_sub_section_back_btn, R.id.fragment_add_course_sub_section_upload_video_img_ly,
            R.id.fragment_add_course_sub_section_save_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_add_course_sub_section_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_add_course_sub_section_upload_video_img_ly:
                // Only the first returned item is used; an empty result keeps any earlier path and
                // label.
                DialogUtils.openAlbumPickerWithCamera(getActivity(), selectedVideos, new ResultCallback() {
                    @Override
                    public void onResult(Object data) {
                        ArrayList<MediaItem2> selected = (ArrayList<MediaItem2>) data;
                        if (!selected.isEmpty()) {
                            videoPath = selected.get(0).path;
                            fragmentAddCourseSubSectionVideoNameTv.setText(videoPath);
                        }
                    }
                }, 1);
                break;
            case R.id.fragment_add_course_sub_section_save_btn:
                submitSubSection();
                break;
        }
    }

    /**
     * The title is required, and so is the lecture's video: a picked file when uploading (a new
     * lecture only; an edit keeps its file), else the link. The first missing one is reported.
     */
    public void submitSubSection() {
        // Title and link are trimmed, so input made only of spaces counts as empty; the credential
        // fields below are sent as typed.
        String title = TextInputUtils.getText(fragmentAddCourseSubSectionTitleTil).trim();
        String link = TextInputUtils.getText(fragmentAddCourseSubSectionInfoLinkTil).trim();
        // Same edit-mode test as in onCreateView, recomputed here on every submit and retry.
        boolean update = "update".equalsIgnoreCase(sectionType) && subSection != null;
        if (title.isEmpty()) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_title_required_field),
                    getActivity(), R.color.red2);
            return;
        }
        // With the upload source the check passes if a file was picked or this is an edit; with
        // any other source only a non-empty link passes. For example, a new lecture with source
        // "youtube" and link "  " fails here, while an edit with source "flashbook" and no new
        // pick goes on to build the call.
        if ("flashbook".equalsIgnoreCase(videoSource) ? videoPath == null && !update : link.isEmpty()) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2);
            return;
        }
        // Credentials and the streaming flag are sent only for Vimeo and Publitio. For other
        // sources those parts are null, and Retrofit leaves null parts out of the request.
        boolean external = "vimeo".equalsIgnoreCase(videoSource) || "publitio".equalsIgnoreCase(videoSource);
        // Only the upload source builds a file part; for an external link the video part is null
        // and the link text carries the video.
        MultipartBody.Part video = "flashbook".equalsIgnoreCase(videoSource) ? DialogUtils.createFilePartFromPath(videoPath, "video") : null;
        // Checkbox states go out as "1" or "0" text parts.
        String free = fragmentAddCourseSubSectionVideoFreeChbox.isChecked() ? "1" : "0";
        String streaming = fragmentAddCourseSubSectionVideoIsStreamingChbox.isChecked() ? "1" : "0";
        Call<GeneralResponse> call;
        // The edit call also sends the lecture id and the string "PUT", and it has two extra null
        // parts after the free flag. The other parts appear in the same order in both calls.
        if (update) {
            call = ApiClient.getService().editCourseSubSections(courseId, sectionId, subSection.getId(), "PUT",
                    DialogUtils.createTextBody(title),
                    DialogUtils.createTextBody("flashbook".equalsIgnoreCase(videoSource) ? "" : link),
                    DialogUtils.createTextBody(videoSource), null, DialogUtils.createTextBody(free), null, null, null,
                    external ? DialogUtils.createTextBody(TextInputUtils.getText(fragmentAddCourseInfoClientIdTil)) : null,
                    external ? DialogUtils.createTextBody(TextInputUtils.getText(fragmentAddCourseInfoClientSecretTil)) : null,
                    external ? DialogUtils.createTextBody(TextInputUtils.getText(fragmentAddCourseInfoAccessTokenTil)) : null,
                    null, external ? DialogUtils.createTextBody(streaming) : null, video, null);
        } else {
            call = ApiClient.getService().createCourseSubSections(courseId, sectionId,
                    DialogUtils.createTextBody(title),
                    DialogUtils.createTextBody("flashbook".equalsIgnoreCase(videoSource) ? "" : link),
                    DialogUtils.createTextBody(videoSource), null, DialogUtils.createTextBody(free), null,
                    external ? DialogUtils.createTextBody(TextInputUtils.getText(fragmentAddCourseInfoClientIdTil)) : null,
                    external ? DialogUtils.createTextBody(TextInputUtils.getText(fragmentAddCourseInfoClientSecretTil)) : null,
                    external ? DialogUtils.createTextBody(TextInputUtils.getText(fragmentAddCourseInfoAccessTokenTil)) : null,
                    null, external ? DialogUtils.createTextBody(streaming) : null, video, null);
        }
        // The call is handed to the view model unexecuted, together with this fragment.
        viewModel.getEditSettingAndContactsResponce(getActivity(), call, this);
    }

    @Override
    public void onRetry() {
        // Rebuilds the request from the current form instead of reusing the old one, since a
        // Retrofit Call can be executed only once. Validation also runs again, so a form emptied
        // since the first try reports the error instead of sending.
        submitSubSection();
    }
}
