/*
 * Click handler that uses the activity passed at construction to put a fixed plain-text clip,
 * labelled "label", onto the system clipboard; the clicked view is ignored.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class CopyTextClickListener implements View.OnClickListener {
    public final Activity activity;

    public CopyTextClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ((ClipboardManager) this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", "Text to copy"));
    }
}
