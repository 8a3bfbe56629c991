/*
 * Runnable that, whatever thread runs it, posts to the fragment's UI thread a request for all
 * custom ads. It passes that call to the view model along with the fragment's error view, refresh
 * layout and load-more view. The fragment must be attached, because its activity is needed both to
 * post the work and inside the request.
 */
package app.util;

import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;

import java.util.ArrayList;

import retrofit2.Call;

public final class LoadAllCardsTask implements Runnable {

    public final AllCardsFragment fragment;

    public LoadAllCardsTask(AllCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                AllCardsFragment fragment = LoadAllCardsTask.this.fragment;
                ArrayList<MediaItem2> list = AllCardsFragment.mediaList;
                Call<CustomAdsPage> allCustomAds = ApiClient.getService().getAllCustomAds();
                fragment.viewModel.getAllCustomAdsResponce(fragment.getActivity(), fragment.errorSubView, allCustomAds, fragment,
                        fragment.fragmentmentainanceSRF, fragment.loadMore);
            }
        });
    }
}
