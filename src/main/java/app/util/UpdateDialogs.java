/*
 * Shows a cancellable update-now dialog over the given activity, wiring its close icon to
 * DialogCancelListener with i and its update button to UpdateNowListener.
 */
package app.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;

import com.codeProFlashBook.FlashBook.R;

public final class UpdateDialogs {
    public static void show(androidx.fragment.app.FragmentActivity activity, int i) {
        Dialog dialog = new Dialog(activity);
        // Window features must be requested before setContentView, which is why this comes first.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_update_now);
        // Back cancels the dialog, but taps outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.dialog_update_now_close_btn);
        Button button = (Button) dialog.findViewById(R.id.dialog_update_now_update_now_btn);
        imageView.setOnClickListener(new DialogCancelListener(i, dialog));
        button.setOnClickListener(new UpdateNowListener(activity));
        dialog.show();
    }
}
