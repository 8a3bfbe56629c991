package app.util;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;

import retrofit2.Call;

/**
 * Started off the main thread when a category's cards screen is built; back on the UI thread it
 * sets up the card list (which loads page 1, see {@link SubFavouriteFragment#startApp}) and asks
 * for the custom ads, as the feed's LoadAllCardsTask does.
 */
public final class SubFavouriteStartTask implements Runnable {

    public final SubFavouriteFragment fragment;

    public SubFavouriteStartTask(SubFavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                SubFavouriteFragment.startApp(fragment);
                Call<CustomAdsPage> allCustomAds = ApiClient.getService().getAllCustomAds();
                fragment.viewModel.getAllCustomAdsResponce(fragment.getActivity(), fragment.errorSubView, allCustomAds, fragment,
                        fragment.fragmentSubFavSrRefresh, fragment.loadMore);
            }
        });
    }
}
