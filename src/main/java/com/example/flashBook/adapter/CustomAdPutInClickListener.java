/*
 * Sends a put-in request for the tapped custom ad. When the network is available, the request is
 * queued with a callback built from the hosting activity and the ad's link. When it is not, a red
 * warning bar is shown instead.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.DialogUtils;
import app.util.ApiClient;
import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.GeneralResponse;
import app.util.ProfileCache;
import app.util.CustomAdPutInCallback;

import retrofit2.Call;

public final class CustomAdPutInClickListener implements View.OnClickListener {
    public final FlashCustomAdsHzAdapter adapter;
    public final int position;

    public CustomAdPutInClickListener(FlashCustomAdsHzAdapter adapter, int position, ProfileCache listener) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The Retrofit call is built before the network check but runs only if enqueued; offline
        // it is dropped without executing.
        Call<GeneralResponse> call = ApiClient.getService().customAdActionPutIn(this.adapter.ads.get(this.position).getId());
        HomeCycleActivity appConstants = this.adapter.activity;
        String candyName = this.adapter.ads.get(this.position).getLink();
        // The ad's address goes to the callback together with the activity.
        if (ProfileCache.isNetworkAvailable(appConstants)) {
            call.enqueue(new CustomAdPutInCallback(appConstants, candyName));
            return;
        }
        try {
            // Any exception from reading the strings or showing the bar is swallowed, so an
            // offline tap cannot crash the list.
            DialogUtils.showCookieBar(appConstants.getString(R.string.warning), appConstants.getString(R.string.error_inter_net), appConstants, R.color.red2);
        } catch (Exception e) {
            // The offline warning is best-effort
        }
    }
}
