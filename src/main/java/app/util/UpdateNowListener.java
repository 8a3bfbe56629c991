package app.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * "Update now" of the update dialog (UpdateDialogs): opens the app's page in the store app, or in
 * the browser when no store app is installed.
 */
public final class UpdateNowListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public UpdateNowListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
