package app.util;

import android.app.Activity;

import com.example.flashbook.view.viewModel.CourcesVideosViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one course request from a list row or dialog (no view model there): a successful answer
 * goes to onSuccess, a refused one shows the server's message (or signs out on 401).
 */
public final class CourseCalls {

    /** What to do with a successful answer. */
    public interface OnSuccess {
        void run(GeneralResponse body);
    }

    private CourseCalls() {
    }

    public static void send(final Activity activity, Call<GeneralResponse> call, final OnSuccess onSuccess) {
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                GeneralResponse body = response.body();
                if (body != null && body.isSuccess()) {
                    onSuccess.run(body);
                    return;
                }
                if (body != null) {
                    DialogUtils.showToast(activity, body.getMessage());
                    return;
                }
                String error = null;
                try {
                    error = response.errorBody() != null ? response.errorBody().string() : null;
                } catch (Exception ignored) {
                }
                CourcesVideosViewModel.checkError(false, response.code(), error, activity);
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                DialogUtils.showToast(activity, String.valueOf(t.getMessage()));
            }
        });
    }
}
