package app.util;

import android.content.DialogInterface;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.AddAndEditeHomeWorkStep3Fragment;

/**
 * "Delete" of the last homework step, once confirmed: the homework being written is dropped (it
 * was never sent) and the course's homework list comes back.
 */
public final class DeleteHomeworkClickListener implements DialogInterface.OnClickListener {
    public final AddAndEditeHomeWorkStep3Fragment fragment;

    public DeleteHomeworkClickListener(AddAndEditeHomeWorkStep3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.finishStep();
    }
}
