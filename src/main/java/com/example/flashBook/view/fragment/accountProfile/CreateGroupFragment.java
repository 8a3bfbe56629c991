/*
 * Builds the form for creating a group or, when opened with from2 set to "edit" and a GroupInfo
 * under "groupData", for updating that group. onCreateView reads the arguments, inflates and binds
 * the views, then setupViews fills them from the existing group and attaches the privacy choices.
 * Clicks go through onClick: the image controls open an album picker whose result is kept in
 * groupImagePath, and the submit button calls submitGroup. submitGroup builds a multipart Retrofit
 * call to create or edit and hands it to the view model. Edit mode is judged by the same two
 * conditions in setupViews and in submitGroup, so the two agree.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.util.ApiClient;
import app.util.AppConstants;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.CreateGroupObserver;
import app.util.EditPostCallback;
import app.util.GroupInfo;
import app.util.GroupResponse;
import app.util.DialogUtils;
import app.util.MediaItem2;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.ResultCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelGetLists;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Implements BackHandler; the back button in the layout routes to onBackPressed, and onRetry does
 * nothing.
 */
public class CreateGroupFragment extends BaseFragment implements BackHandler {

    @BindView(R.id.fragmen_create_group_btu)
    public Button fragmenCreateGroupBtu;
    @BindView(R.id.fragment_create_group_title_tv)
    public TextView fragmentCreateGroupTitleTv;
    @BindView(R.id.fragment_create_group_name_of_group)
    public TextInputEditText fragmentCreateGroupNameOfGroup;
    @BindView(R.id.fragment_create_group_privacy_auto)
    public AutoCompleteTextView fragmentCreateGroupPrivacyAuto;
    @BindView(R.id.fragment_create_group_is_add_course_switch)
    public Switch fragmentCreateGroupIsAddCourseSwitch;
    @BindView(R.id.fragment_create_group_description_of_group)
    public TextInputEditText fragmentCreateGroupdescriptionOfGroup;
    @BindView(R.id.fragment_group_photo_circularImageView)
    public CircleImageView fragment_Group_photo_circularImageView;
    public View rootView;
    public String userToken, authHeader;
    public GroupInfo groupData;
    /**
     * Taken from the from2 argument; only the value "edit" (any case), together with non-null
     * groupData, switches the form into update mode.
     */
    public String fromScreen;
    /**
     * The two privacy suggestions offered in the dropdown; the field still accepts any typed text,
     * and submitGroup sends whatever text is there.
     */
    public String[] privacyAray = {"public", "private"};

    public ViewModelGetLists viewModel;
    /**
     * Used as the name of the multipart file part for the cover image in submitGroup.
     */
    public String imageFolder = "group_cover";
    /**
     * Local path of the image picked in this session; while it is null, submitGroup sends no image
     * part.
     */
    public String groupImagePath;
    /**
     * Static, so one list is shared by every instance of this fragment and handed to each album
     * picker call.
     */
    public static final ArrayList<MediaItem2> selectedImages = new ArrayList<>();

    /**
     * Sent as text, 1 when the course switch is on and 0 otherwise; it is recomputed on each
     * submit.
     */
    public int addCourse = 0;

    public CreateGroupFragment() {
        // Required empty public constructor
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment lives.
        viewModel = new ViewModelProvider(this).get(ViewModelGetLists.class);
        // The observer is bound to this fragment's lifecycle. It is removed when this fragment
        // is destroyed.
        viewModel.makeGetCreateGroup().observe(this, new CreateGroupObserver(CreateGroupFragment.this));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The arguments are optional; with none, fromScreen and groupData stay null and the
            // form opens in create mode.
            if (getArguments() != null) {
                fromScreen = getArguments().getString("from2");
                groupData = (GroupInfo) getArguments().getSerializable("groupData");
                String notificationId = getArguments().getString("notificationId");
                String from = getArguments().getString("from");
                String groupId = getArguments().getString("GroupId");

            }
            PrefsHelper.getUserData(getActivity());
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_create_group, container, false);
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
            setUpActivity();
            userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
            // For example, a stored token abc gives the header "Bearer abc", which is sent on the
            // create or edit call.
            authHeader = "Bearer " + userToken;
            homeActivity.setNavVisibility("g");
            // Binding must happen before setupViews, which reads the @BindView fields and would
            // otherwise find them null.
            ButterKnife.bind(this, rootView);

            setupViews();

        } catch (Exception ex) {
        }
        return rootView;
    }

    /**
     * Runs on every view creation, so the edit values are filled again each time the view is
     * rebuilt.
     */
    public final void setupViews() {
        if ("edit".equalsIgnoreCase(fromScreen) && groupData != null) {
            fragmenCreateGroupBtu.setText(getString(R.string.update));
            fragmentCreateGroupTitleTv.setText(getString(R.string.update_group));
            // The stored status is written straight into the privacy field, so submitting without
            // changes resends it.
            fragmentCreateGroupPrivacyAuto.setText(groupData.getGroupStatus());
            // Only a non-null cover is loaded, with whitespace trimmed and FILES_BASE_URL put in
            // front.
            if (groupData.getGroupCover()!=null) {
                DialogUtils.loadCircleImage(fragment_Group_photo_circularImageView, AppConstants.FILES_BASE_URL + groupData.getGroupCover().trim(),
                        getContext());
            }
            // Only the value 1 turns the switch on; any other value leaves it at its layout
            // default.
            if (groupData.getIsCourse() == 1){
                fragmentCreateGroupIsAddCourseSwitch.setChecked(true);
            }
            fragmentCreateGroupNameOfGroup.setText(groupData.getName());
            fragmentCreateGroupdescriptionOfGroup.setText(groupData.getDescription());



        }
        // The adapter is attached in both modes, after any edit values above.
        ArrayAdapter<String> privacyAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_singlechoice, privacyAray);
        // With a threshold of 1 the suggestions appear after one typed character.
        fragmentCreateGroupPrivacyAuto.setThreshold(1);
        fragmentCreateGroupPrivacyAuto.setAdapter(privacyAdapter);

    }

    /**
     * One handler for four views; the image button and the round photo both open the same
     * single-image picker.
     */
    @OnClick({R.id.fragmen_create_group_btu, R.id.fragment_create_group_back_btn, R.id.fragment_create_group_Image_bt, R.id.fragment_group_photo_circularImageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragmen_create_group_btu:
                try {
                    submitGroup();
                } catch (Exception ex) {
                }
                break;
            case R.id.fragment_create_group_back_btn:
                onBackPressed();
                break;
            case R.id.fragment_create_group_Image_bt:
                try {
                    DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
                        @Override
                        public void onResult(Object value) {
                            // Only the first selected item is used; its path replaces any earlier
                            // pick and is previewed in the round image, but it is uploaded only
                            // when the form is submitted.
                            ArrayList<MediaItem2> selected = (ArrayList<MediaItem2>) value;
                            groupImagePath = selected.get(0).path;
                            if (groupImagePath != null) {
                                DialogUtils.loadCircleImage(fragment_Group_photo_circularImageView,
                                        groupImagePath, getContext());
                            }


                        }
                    }, 1);
                } catch (Exception ex) {
                }
                break;
            // Tapping the photo itself behaves exactly like the image button above.
            case R.id.fragment_group_photo_circularImageView:
                try {
                    DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
                        @Override
                        public void onResult(Object value) {
                            ArrayList<MediaItem2> selected = (ArrayList<MediaItem2>) value;
                            groupImagePath = selected.get(0).path;
                            if (groupImagePath != null) {
                                DialogUtils.loadCircleImage(fragment_Group_photo_circularImageView,
                                        groupImagePath, getContext());
                            }


                        }
                    }, 1);
                } catch (Exception ex) {
                }
                break;


        }
    }

    /**
     * Reads the three text fields at submit time, so edits made after setupViews are included.
     */
    public final void submitGroup() {
        String nameOfGroup = fragmentCreateGroupNameOfGroup.getText().toString();
        String privacy = fragmentCreateGroupPrivacyAuto.getText().toString();
        String descriptionOfGroup = fragmentCreateGroupdescriptionOfGroup.getText().toString();
        MultipartBody.Part groupImgPath = null;
        String groupImagUri = groupImagePath;

        // The file part is built before the check below, so it is prepared even when the form then
        // fails that check.
        if (groupImagUri != null) {
            String imageloadingType = imageFolder;
            groupImgPath = DialogUtils.createFilePartFromPath(groupImagUri, imageloadingType);
        }

        // Name and privacy are required; the description may be empty. For example, name "Math"
        // with an empty privacy field shows the warning bar and sends nothing.
        if (!nameOfGroup.isEmpty() && !privacy.isEmpty()) {

            if (fragmentCreateGroupIsAddCourseSwitch.isChecked()) {
                addCourse = 1;
            } else {
                addCourse = 0;
            }

            Call<GroupResponse> call;
            // Same edit test as setupViews; the edit call also sends groupData's id as a text
            // part.
            if ("edit".equalsIgnoreCase(fromScreen) && groupData != null) {
                call = ApiClient.getService().editGroups(authHeader,
                        DialogUtils.createTextBody(privacy), DialogUtils.createTextBody(groupData.getId()),
                        DialogUtils.createTextBody(nameOfGroup), DialogUtils.createTextBody(String.valueOf(addCourse)),
                        DialogUtils.createTextBody(descriptionOfGroup),
                        groupImgPath);
            } else {
                call = ApiClient.getService().CreateGroups(authHeader,
                        DialogUtils.createTextBody(privacy), DialogUtils.createTextBody(nameOfGroup),
                        DialogUtils.createTextBody(String.valueOf(addCourse)),
                        DialogUtils.createTextBody(descriptionOfGroup),
                        groupImgPath);
            }

            // The prepared call goes to the view model with an EditPostCallback built from this
            // fragment and 5.
            viewModel.getCreateGroupsResponce(getActivity(), call, new EditPostCallback(this, 5));


        } else {
            // Shown in red2 when a required field is empty.
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.empty),
                    getActivity(), R.color.red2);
        }
    }

    @Override
    public final void onRetry() {
    }
}
