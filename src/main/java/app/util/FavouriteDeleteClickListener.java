/*
 * Dialog button handler that deletes the favourites selected in the fragment's adapter, whichever
 * button was pressed. It copies the selection into the fragment as text, builds a group-category
 * or category delete call depending on the fragment's place, and hands that call to the fragment's
 * view model.
 */
package app.util;

import android.content.DialogInterface;

import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;

import retrofit2.Call;

public final class FavouriteDeleteClickListener  implements DialogInterface.OnClickListener {

    public final FavouritFragment fragment;

    public FavouriteDeleteClickListener(FavouritFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FavouritFragment fragment = this.fragment;
        fragment.selectedCategories = String.valueOf(fragment.favouriteAdapter.selectedCategories);
        Call<GeneralResponse> call;
        // "group" in any letter case selects the group endpoint, which also sends the userId.
        if ("group".equalsIgnoreCase(fragment.place)) {
            call = ApiClient.getService().DeleteGroupCategory(fragment.place, this.fragment.userId, this.fragment.selectedCategories, this.fragment.bearerToken);
        } else {
            call = ApiClient.getService().DeleteCategory(fragment.place, fragment.selectedCategories, fragment.bearerToken);
        }
        fragment.viewModel.GetGeneralResponse(fragment.getActivity(), call, fragment);
    }
}
