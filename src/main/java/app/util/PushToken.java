package app.util;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The device's push token: after a login the token Firebase Messaging gives this device goes to
 * the backend (api/auth/save-token) with the signed-in user's token, so that it can push to the
 * user. Firebase runs only where the app's Firebase project is set up (its google-services values
 * start the default FirebaseApp); without it nothing is sent.
 */
public final class PushToken {

    /**
     * Asks Firebase for the token and sends it; the user's token is read now, right after the
     * login stored it.
     */
    public static void send(Activity activity) {
        if (FirebaseApp.getApps(activity).isEmpty()) {
            return;
        }
        final String userToken = PrefsHelper.getPrefString(activity, "USER_TOKEN");
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> save(userToken, token));
    }

    /**
     * Sends a push token for the user of userToken. The answer is not shown: a token that did not
     * reach the backend goes again at the next login.
     */
    public static void save(String userToken, String pushToken) {
        String authHeader = new StringBuilder("Bearer ").append(userToken).toString();
        ApiClient.getService().saveFireBaseToken(authHeader, pushToken).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
            }
        });
    }

    private PushToken() {
    }
}
