package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.notification.PostReactedFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Answer to the edit sent from the post screen's bottom sheet: on success the sheet closes, the
 * picked images are forgotten and the post is fetched again with its new content; otherwise the
 * sheet stays open with what was typed and the server's message is shown.
 */
public final class PostReactedEditObserver implements Observer<EditPostResponse> {

    public final PostReactedFragment fragment;

    public PostReactedEditObserver(PostReactedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(EditPostResponse editPostResponse) {
        if (editPostResponse == null) {
            return;
        }
        if (editPostResponse.getStatus() == null || !editPostResponse.getStatus()) {
            DialogUtils.showToast(fragment.getActivity(), editPostResponse.getMessage());
            return;
        }
        fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        fragment.isEditing = false;
        fragment.frontImagePath = null;
        fragment.backImagePath = null;
        fragment.frontImageState = "";
        fragment.backImageState = "";
        fragment.loadReactedPosts(0);
    }
}
