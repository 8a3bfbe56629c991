package app.util;

import android.os.Handler;
import android.os.Looper;

import com.example.flashbook.data.api.ApiServices;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance of the backend API, at {@link AppConstants#BASE_URL}. Calls that do not
 * pass the signed-in user's token themselves (the course and homework calls) get it from the
 * stored USER_TOKEN.
 */
public final class ApiClient {
    private static Retrofit retrofit;
    private static String retrofitUrl;

    public static synchronized ApiServices getService() {
        if (retrofit == null || !AppConstants.BASE_URL.equals(retrofitUrl)) {
            retrofitUrl = AppConstants.BASE_URL;
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String token = PrefsHelper.prefs == null ? null : PrefsHelper.prefs.getString("USER_TOKEN", null);
                if (token != null && request.header("Authorization") == null) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
                return chain.proceed(request);
            }).build();
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(retrofitUrl)
                    .client(client)
                    // Answers reach the screens on the main thread, as Retrofit does on Android.
                    .callbackExecutor(mainThread::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(ApiServices.class);
    }

    private ApiClient() {
    }
}
