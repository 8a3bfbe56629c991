/*
 * The constructor takes a FragmentActivity but stores it as a plain Activity, since only
 * onBackPressed is called on it, whatever the button index.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * Dismisses the dialog and performs back navigation on click.
 */
public final class BackPressClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public BackPressClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismissing first means the dialog is already closed if the back press finishes the
        // activity.
        dialogInterface.dismiss();
        activity.onBackPressed();
    }
}
