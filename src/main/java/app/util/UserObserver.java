/*
 * An edit-profile response is applied to EditProfileFragment in two steps. On success, the
 * returned user is first saved under "USER_DATA". Then whatever PrefsHelper returns is shown in
 * the fragment's text fields, images and form. The save must come before the read, because the
 * screen always shows the stored user and not the response itself.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.EditProfileFragment;

/**
 * Answer of a profile edit: the whole user. An accepted edit is stored as the signed-in user
 * (USER_DATA); the screen then shows the stored user, so a refused edit goes back to the old value.
 */
public final class UserObserver implements Observer<DeviceCheckResponse> {
    public final EditProfileFragment fragment;

    public UserObserver(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(DeviceCheckResponse response) {
        // Without an activity there is no context for the prefs, the toast or the images, so the
        // response is dropped.
        if (response == null || fragment.getActivity() == null) {
            return;
        }
        try {
            // The status must be exactly Boolean.TRUE, so a null status counts as refused. Null
            // data also skips the save and the toast.
            if (Boolean.TRUE.equals(response.getStatus()) && response.getData() != null) {
                PrefsHelper.putObject(fragment.getActivity(), "USER_DATA", response.getData());
                DialogUtils.showToast(fragment.getActivity(), response.getMessage());
            }
            // The stored user is read back even after a refusal, so the fields return to the saved
            // values.
            UserData user = PrefsHelper.getUserData(fragment.getActivity());
            fragment.userProfile = user;
            fragment.FragmentEditProfileNameTv.setText(user.getName());
            fragment.FragmentEditProfileEmailTv.setText(user.getEmail());
            fragment.FragmentEditProfilePhoneTv.setText(user.getPhone());
            fragment.FragmentEditProfileUniversityTv.setText(user.getUniversity());
            fragment.FragmentEditProfileBioTv.setText(user.getBio());
            fragment.FragmentEditProfileUsernameTv.setText(user.getUsername());
            // Image paths are relative and are prefixed with FILES_BASE_URL. A null cover leaves
            // the shadow and the previous cover image as they were.
            if (user.getProfileImage() != null) {
                DialogUtils.loadCircleImage(fragment.fragmentHomeAccountProfilePhotoCircularImageView,
                        AppConstants.FILES_BASE_URL + user.getProfileImage(), fragment.getContext());
            }
            if (user.getCoverImage() != null) {
                fragment.FragmentEditProfileCoverImgShadow.setVisibility(View.VISIBLE);
                DialogUtils.loadImage(fragment.FragmentEditProfileCoverImg,
                        AppConstants.FILES_BASE_URL + user.getCoverImage(), fragment.getContext());
            }
            // This is called last, after userProfile and every text field have been updated.
            fragment.loadFormFields();
        } catch (Exception ignore) {
        }
    }
}
