/*
 * Shows the signed-in user's stored profile and lets each field, the profile photo and the cover
 * image be changed one at a time. onCreateView fills the views from PrefsHelper.getUserData, and
 * loadFormFields copies the shown values into fields that later seed the edit dialogs. A text
 * field is edited in an EditDialog given a callback built on this fragment; onFieldUpdated, the
 * ProfileUpdateListener method, updates the label and calls submitUpdate. An image pick is
 * previewed and sent to submitUpdate directly. submitUpdate builds a single Retrofit call from the
 * field key or image kind and hands it to the view model, whose LiveData is observed by the
 * UserObserver registered in onCreate.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.util.ApiClient;
import app.util.AppConstants;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.DeviceCheckResponse;
import app.util.EditDialog;
import app.util.EditProfileCallback;
import app.util.EditProfileListener;
import app.util.DialogUtils;
import app.util.MediaItem2;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.ProfileUpdateListener;
import app.util.ResultCallback;
import app.util.UserData;
import app.util.UserObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import androidx.navigation.NavController;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Implements ProfileUpdateListener through onFieldUpdated, and also BackHandler; onRetry does
 * nothing.
 */
public class EditProfileFragment extends BaseFragment implements ProfileUpdateListener , BackHandler{

    @BindView(R.id.Fragment_Edit_Profile_name_tv)
    public TextView FragmentEditProfileNameTv;
    @BindView(R.id.Fragment_Edit_Profile_email_tv)
    public TextView FragmentEditProfileEmailTv;
    @BindView(R.id.Fragment_Edit_Profile_phone_tv)
    public TextView FragmentEditProfilePhoneTv;
    @BindView(R.id.Fragment_Edit_Profile_university_tv)
    public TextView FragmentEditProfileUniversityTv;
    /**
     * Bound to the gender id, but filled with the username and edited through the username dialog.
     */
    @BindView(R.id.Fragment_Edit_Profile_gender_tv)
    public TextView FragmentEditProfileUsernameTv;
    @BindView(R.id.Fragment_Edit_Profile_password_tv)
    public TextView FragmentEditProfilePasswordTv;
    @BindView(R.id.Fragment_Edit_Profile_bio_tv)
    public TextView FragmentEditProfileBioTv;
    @BindView(R.id.fragment_home_account_profile_photo_circularImageView)
    public CircleImageView fragmentHomeAccountProfilePhotoCircularImageView;
    @BindView(R.id.Fragment_edit_profile_cover_img)
    public ImageView FragmentEditProfileCoverImg;
    @BindView(R.id.Fragment_edit_profile_cover_img_shadow)
    public LinearLayout FragmentEditProfileCoverImgShadow;
    /**
     * email, phone, university, username and password are snapshots taken by loadFormFields and
     * used as the starting text of their dialogs; nothing in this class refreshes them after an
     * edit.
     */
    public String userToken, authHeader, email, phone, university, username, password;
    public ViewModelUser viewModel;
    /**
     * imageField and coverField name the multipart file parts for the profile and cover uploads;
     * verifyValue holds the code last passed with an email or phone edit and is read by
     * submitUpdate.
     */
    public String imageField = "profile_image", coverField = "cover_image"
            ,verifyValue ;
    public NavController navController = null;
    public UserData userProfile;
    /**
     * Static, so every instance shares this one list, which is handed to each album picker call.
     */
    public static final ArrayList<MediaItem2> selectedImages = new ArrayList<>();

    /**
     * Static and shared by both pickers: it holds whichever profile or cover path was picked last.
     */
    public static String coverImagePath;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated lookups
        // return the same instance.
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        // The observer is tied to this fragment's lifecycle, so it is removed when the fragment is destroyed.
        viewModel.makeGetLoginAndRegister().observe(this, new UserObserver(EditProfileFragment.this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            String destnation = getArguments().getString("destnation");

        }
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Kept for the back button, which navigates to settingFragment.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        ButterKnife.bind(this, view);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        // Every label and image below comes from this stored copy, not from a fresh server
        // response.
        userProfile = PrefsHelper.getUserData(getActivity());
        FragmentEditProfileNameTv.setText(userProfile.getName());
        FragmentEditProfileEmailTv.setText(userProfile.getEmail());
        FragmentEditProfilePhoneTv.setText(userProfile.getPhone());
        FragmentEditProfileUniversityTv.setText(userProfile.getUniversity());
        FragmentEditProfileBioTv.setText(userProfile.getBio());
        FragmentEditProfileUsernameTv.setText(userProfile.getUsername());
        // A fixed mask; loadFormFields reads the real password from preferences.
        FragmentEditProfilePasswordTv.setText("*********");
        String coverImage = null;
        // Without a stored cover the shadow layer is hidden; with one, FILES_BASE_URL is put in
        // front of the stored path.
        if (userProfile.getCoverImage() != null) {
            coverImage = AppConstants.FILES_BASE_URL + userProfile.getCoverImage();
            DialogUtils.loadImage(FragmentEditProfileCoverImg,
                    coverImage,getContext());
        } else {
            FragmentEditProfileCoverImgShadow.setVisibility(View.GONE);
        }
        // A missing profile image leaves the round view at its layout default.
        if (userProfile.getProfileImage() != null) {
            String imageUrl = AppConstants.FILES_BASE_URL + userProfile.getProfileImage();
            DialogUtils.loadCircleImage(fragmentHomeAccountProfilePhotoCircularImageView, imageUrl, getContext());
        }
        // Must run after the labels are filled, because it reads their text back.
        loadFormFields();
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        // Same "Bearer " + token form; it is set before the view is returned, so it is ready when
        // a click leads to submitUpdate, which sends it with every call.
        authHeader = new StringBuilder("Bearer ").append(userToken).toString();
        return view;
    }

    public final void loadFormFields() {
        FragmentEditProfileNameTv.getText().toString();
        email = FragmentEditProfileEmailTv.getText().toString();
        phone = FragmentEditProfilePhoneTv.getText().toString();
        university = FragmentEditProfileUniversityTv.getText().toString();
        username = FragmentEditProfileUsernameTv.getText().toString();
        // The password seeds its dialog from preferences because its label only shows the mask.
        password = PrefsHelper.getPrefString(getActivity(), "USER_PASSWORD");
    }

    @Override
    public final void onFieldUpdated(String profileInfo, String string, String verifyValue) {
        if (profileInfo.equalsIgnoreCase("name")) {
            // The name label shows the new name followed by verifyValue, while only the name
            // itself is sent.
            FragmentEditProfileNameTv.setText(string + verifyValue);
            submitUpdate(profileInfo, string, null, null, null,
                    null, null, null, null);
        }
        if (profileInfo.equalsIgnoreCase("email")) {
            // Stored before submitUpdate runs, because submitUpdate reads this field rather than a
            // parameter when it builds the email and phone calls.
            this.verifyValue = verifyValue;
            FragmentEditProfileEmailTv.setText(string);
            submitUpdate(profileInfo, null, null, string, null,
                    null, null, null, null);
        }
        if (profileInfo.equalsIgnoreCase("phone")) {
            this.verifyValue = verifyValue;
            submitUpdate(profileInfo, null, string, null, null,
                    null, null, null, null);
            FragmentEditProfilePhoneTv.setText(string);
        }
        // University and bio both travel in submitUpdate's bio slot; the key decides which
        // endpoint receives the value.
        if (profileInfo.equalsIgnoreCase("university")) {
            FragmentEditProfileUniversityTv.setText(string);
            submitUpdate(profileInfo, null, null, null, string,
                    null, null, null, null);
        }
        if (profileInfo.equalsIgnoreCase("bio")) {
            FragmentEditProfileBioTv.setText(string);
            submitUpdate(profileInfo, null, null, null, string,
                    null, null, null, null);
        }
        // No label changes for a password, as its label keeps the mask.
        if (profileInfo.equalsIgnoreCase("password")) {
            submitUpdate(profileInfo, null, null, null, null,
                    null, string, null, null);
        }
        // The username travels in the name slot, which the username branch of submitUpdate reads.
        if (profileInfo.equalsIgnoreCase("username")) {
            FragmentEditProfileUsernameTv.setText(string);
            submitUpdate(profileInfo, string, null, null, null,
                    null, null, null, null);
        }

    }

    @OnClick({R.id.fragment_setting_profile_back_btn, R.id.fragment_edit_profile_edit_bio_bt, R.id.Fragment_edit_profile_cover_img_shadow, R.id.fragment_edit_profile_edit_cover_bt, R.id.fragment_home_account_profile_photo_circularImageView, R.id.fragment_edit_profile_edit_userImage_bt, R.id.fragment_edit_profile_edit_userName_bt, R.id.fragment_edit_profile_edit_email_bt,
            R.id.fragment_edit_profile_edit_phone_bt, R.id.fragment_edit_profile_edit_universty_bt, R.id.fragment_edit_profile_edit_grender_bt, R.id.fragment_edit_profile_edit_password_bt})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.fragment_edit_profile_edit_userName_bt:
                // Seeded from the stored profile rather than the label, so a name edited earlier
                // in this session is not the dialog's starting text.
                String name = userProfile.getName();
                EditDialog dialogUserName =
                        new EditDialog("name", name, "", new EditProfileCallback(this, 0));
                dialogUserName.show(getActivity().getSupportFragmentManager(), "example");
                break;
            case R.id.fragment_edit_profile_edit_userImage_bt:
                DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
                    @Override
                    public void onResult(Object value) {
                        ArrayList<MediaItem2> selected = (ArrayList<MediaItem2>) value;
                        // Only the first picked item is used. Its path is previewed and passed as
                        // profileImage with the "profile" kind; authHeader fills the listener
                        // slot, and since it begins with "Bearer " no key branch in submitUpdate
                        // matches, so the image call is the one sent.
                        coverImagePath = selected.get(0).path;
                        if (coverImagePath != null) {
                            DialogUtils.loadCircleImage(fragmentHomeAccountProfilePhotoCircularImageView,
                                    coverImagePath, getContext());
                            submitUpdate(authHeader, null, null, null, null,
                                    "profile", null, coverImagePath, null);
                        }
                    }
                }, 1);

                break;
            case R.id.fragment_edit_profile_edit_email_bt:
                // Starts from the email snapshot and passes the stored email verification value to
                // the dialog.
                String emailText = email;
                String verifyCode = userProfile.getEmailVerification();
                EditDialog dialogEmail =
                        new EditDialog("email", emailText, verifyCode, new EditProfileCallback(this, 0));
                dialogEmail.show(getActivity().getSupportFragmentManager(), "example");
                break;
            case R.id.fragment_edit_profile_edit_phone_bt:
                String phone = this.phone;
                String verifyCodePhone = userProfile.getPhoneVerification();
                // Unlike the other dialogs, the phone dialog gets an EditProfileListener instead
                // of an EditProfileCallback.
                EditDialog dialogPhone =
                        new EditDialog("phone", phone, verifyCodePhone, new EditProfileListener(this));
                dialogPhone.show(getActivity().getSupportFragmentManager(), "example");
                break;
            case R.id.fragment_edit_profile_edit_universty_bt:
                String universityText = university;
                EditDialog dialogUniversity =
                        new EditDialog("university", universityText, null, new EditProfileCallback(this, 1));
                dialogUniversity.show(getActivity().getSupportFragmentManager(), "example");
                break;
            // This button edits the username, starting from its snapshot.
            case R.id.fragment_edit_profile_edit_grender_bt:
                String usernameText = username;
                EditDialog dialogUser =
                        new EditDialog("username", usernameText, null, new EditProfileCallback(this, 1));
                dialogUser.show(getActivity().getSupportFragmentManager(), "example");
                break;
            case R.id.fragment_edit_profile_edit_bio_bt:
                String bio = userProfile.getBio();
                EditDialog dialogBio =
                        new EditDialog("bio", bio, "", new EditProfileCallback(this, 0));
                dialogBio.show(getActivity().getSupportFragmentManager(), "example");
                break;
            case R.id.fragment_edit_profile_edit_password_bt:
                String passwordNumber = password;
                EditDialog dialogPassword =
                        new EditDialog("password", passwordNumber, null, new EditProfileCallback(this, 1));
                dialogPassword.show(getActivity().getSupportFragmentManager(), "example");
                break;
            case R.id.fragment_edit_profile_edit_cover_bt:
                DialogUtils.openAlbumPicker(getActivity(), selectedImages, new ResultCallback() {
                    @Override
                    public void onResult(Object value) {
                        ArrayList<MediaItem2> selected = (ArrayList<MediaItem2>) value;
                        // Same picker flow as the profile image, but the path goes in the
                        // coverImage slot with the "cover" kind and is previewed in the
                        // rectangular cover view.
                        coverImagePath = selected.get(0).path;
                        if (coverImagePath != null) {
                            DialogUtils.loadImage(FragmentEditProfileCoverImg,
                                    coverImagePath, getContext());
                            submitUpdate(authHeader, null, null, null, null,
                                    "cover", null, null, coverImagePath);
                        } else {
                            // A pick without a path hides the cover shadow and sends nothing.
                            FragmentEditProfileCoverImgShadow.setVisibility(View.GONE);
                        }
                    }
                }, 1);

                break;
            case R.id.fragment_setting_profile_back_btn:
                // Navigates to settingFragment by id rather than popping the back stack.
                navController.navigate(R.id.settingFragment, null, null);
                break;

        }
    }

    /**
     * listener selects the field endpoint, imageField only gates the image branch, and the
     * remaining arguments carry the values; callers pass null for everything they do not change.
     * Example: onFieldUpdated with key "bio" and text hi calls this with hi in the bio slot, which
     * reaches EditProfileDescription.
     */
    public final void submitUpdate(String listener, String name, String phone, String email, String bio,
                              String imageField, String password, String profileImage, String coverImage) {
        Call<DeviceCheckResponse> call = null;
        if (imageField != null) {
            if (profileImage != null) {
                MultipartBody.Part imagepath;
                imagepath = null;
                // The part name comes from the field this.imageField ("profile_image"); the
                // parameter with the same name only acts as the gate above.
                String imageloadingType = this.imageField;
                imagepath = DialogUtils.createFilePartFromPath(profileImage, imageloadingType);
                call = ApiClient.getService().EditProfileImage(authHeader, imagepath);
            }
            // If both images are given, the cover request replaces the profile one. When neither
            // image is given, the cover shadow is hidden.
            if (coverImage != null) {
                MultipartBody.Part imagepath;
                imagepath = null;
                String imageloadingType = coverField;
                imagepath = DialogUtils.createFilePartFromPath(coverImage, imageloadingType);
                call = ApiClient.getService().EditProfileCover(authHeader, imagepath);
            } else if (profileImage == null) {
                FragmentEditProfileCoverImgShadow.setVisibility(View.GONE);
            }
        }
        // Each matching key assigns call again, so a key branch would replace any image call built
        // above.
        if (listener.equalsIgnoreCase("name")) {
            call = ApiClient.getService().EditProfileName(authHeader, name);
        }
        if (listener.equalsIgnoreCase("username")) {
            call = ApiClient.getService().EditProfileUsername(authHeader, name);
        }
        if (listener.equalsIgnoreCase("email")) {
            // Email and verification code are sent as text parts; the code comes from the
            // verifyValue field set in onFieldUpdated.
            call = ApiClient.getService().EditProfileEmail(authHeader, DialogUtils.createTextBody(email),DialogUtils.createTextBody(verifyValue));
        }
        if (listener.equalsIgnoreCase("phone")) {
            // For the phone the code part is passed before the phone part.
            call = ApiClient.getService().EditProfilePhone(authHeader, DialogUtils.createTextBody(verifyValue), DialogUtils.createTextBody(phone));
        }
        if (listener.equalsIgnoreCase("university")) {
            // The university value arrives in the bio parameter.
            call = ApiClient.getService().EditProfileUniversity(authHeader, DialogUtils.createTextBody(bio));
        }
        if (listener.equalsIgnoreCase("bio")) {
            call = ApiClient.getService().EditProfileDescription(authHeader, DialogUtils.createTextBody(bio));
        }
        if (listener.equalsIgnoreCase("password")) {
            call = ApiClient.getService().EditProfilePassword(authHeader, DialogUtils.createTextBody(password));
        }
        // The stored language setting is passed on as isGroup.
        String isGroup = PrefsHelper.getLanguage(getActivity());
        // password is non-null only for a password edit; it goes to the view model together with
        // true, the language value and a new EditProfileListener on this fragment.
        viewModel.setLoginAndRegister(getActivity(), call,
                new EditProfileListener(this), password, true, isGroup);
    }

    @Override
    public final void onRetry() {
    }
}
