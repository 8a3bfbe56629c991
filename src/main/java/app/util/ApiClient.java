package app.util;

import com.example.flashbook.data.api.ApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance of the backend API, at {@link AppConstants#BASE_URL}.
 */
public final class ApiClient {
    private static Retrofit retrofit;
    private static String retrofitUrl;

    public static synchronized ApiServices getService() {
        if (retrofit == null || !AppConstants.BASE_URL.equals(retrofitUrl)) {
            retrofitUrl = AppConstants.BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(retrofitUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(ApiServices.class);
    }

    private ApiClient() {
    }
}
