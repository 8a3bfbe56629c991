/*
 * Retrofit callback for a course-video request. A failed call dismisses the progress dialog and
 * shows the error string as a toast. A received response goes to the view model's checkError with
 * its success flag, code and error body text, and the progress dialog is dismissed only when the
 * response has a body.
 */
package app.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CourseVideoCallback implements Callback<GeneralResponse> {

    public final Activity activity;

    public CourseVideoCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<GeneralResponse> call, Throwable t) {
        DialogUtils.dismissProgress();
        DialogUtils.showToast(this.activity, this.activity.getString(R.string.error));
    }

    @Override
    public final void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
        try {
            // Exceptions from reading the error body or from checkError are printed and ignored,
            // so the body check below still runs.
            CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response.body() != null) {
            try {
                DialogUtils.dismissProgress();
            } catch (Exception ignored) {
            }
        }
    }

}
