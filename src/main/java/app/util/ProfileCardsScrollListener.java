package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.HomeCycle.ProfileFragment;

/**
 * Hides the edit-profile button while the cards scroll down and shows it again on the way up.
 */
public final class ProfileCardsScrollListener extends RecyclerView.OnScrollListener {
    public final ProfileFragment fragment;

    public ProfileCardsScrollListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            fragment.fragmentProfileEditBtn.hide();
        } else if (dy < 0) {
            fragment.fragmentProfileEditBtn.show();
        }
    }
}
