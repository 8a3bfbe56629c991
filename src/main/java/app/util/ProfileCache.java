package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.FragmentActivity;

import com.codeProFlashBook.FlashBook.R;

import retrofit2.Call;

/**
 * Connectivity check the request methods of the view models run before sending a call, and the
 * sending of row actions whose list changes at once, without waiting for the answer.
 */
public final class ProfileCache {

    /**
     * True when the device has an active, connected network.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Sends a row action (accept an invite, delete a file); only a failure is reported, through
     * CourseVideoCallback. Offline, nothing is sent and the network warning is shown.
     */
    public static void enqueue(Call<GeneralResponse> call, FragmentActivity activity) {
        if (isNetworkAvailable(activity)) {
            call.enqueue(new CourseVideoCallback(activity));
        } else {
            DialogUtils.showCookieBar(activity.getString(R.string.warning), activity.getString(R.string.error_inter_net), activity, R.color.red2);
        }
    }
}
