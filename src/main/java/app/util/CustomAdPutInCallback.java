package app.util;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a click on a custom ad (api/ads/clicks/manage): once the click is counted the ad's
 * page opens in the browser. A refused click shows the answer's message, a failed call the
 * generic error.
 */
public final class CustomAdPutInCallback implements Callback<GeneralResponse> {
    public final HomeCycleActivity activity;
    /** The ad's address. */
    public final String link;

    public CustomAdPutInCallback(HomeCycleActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
        try {
            CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        GeneralResponse body = response.body();
        if (body == null) {
            return;
        }
        if (Boolean.TRUE.equals(body.getStatus())) {
            if (link != null && !link.trim().isEmpty()) {
                DialogUtils.openChromeOrBrowser(activity, link.trim());
            }
        } else {
            DialogUtils.showCookieBar(activity.getString(R.string.warning), body.getMessage(), activity, R.color.red2);
        }
    }

    @Override
    public final void onFailure(Call<GeneralResponse> call, Throwable t) {
        DialogUtils.showToast(activity, activity.getString(R.string.error));
    }
}
