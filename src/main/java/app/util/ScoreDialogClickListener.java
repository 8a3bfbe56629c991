/*
 * Click handler for a score dialog's confirm button: it parses the typed score, stores it on the
 * homework answer, refreshes every row of the PDF answer list and closes the dialog.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import com.example.flashbook.adapter.PdfAndInsertAnswerAdapter;
import com.example.flashbook.view.fragment.accountProfile.courses.pdf.FetchPdfWithInsertAnswersFragment;

public final class ScoreDialogClickListener implements  View.OnClickListener{
    public final ScoreDialogBinding inputLayout;
    public final HomeworkAnswer scoreStore;
    public final AnswerScoreListener fragmentRef;
    public final Dialog dialog;

    public ScoreDialogClickListener(ScoreDialogBinding inputLayout, HomeworkAnswer scoreStore,
                             AnswerScoreListener fragmentRef, int position, Dialog dialog) {
        this.inputLayout = inputLayout;
        this.scoreStore = scoreStore;
        this.fragmentRef = fragmentRef;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final float score;
        try {
            // Text that is not a float, including an empty field, returns early and leaves the
            // dialog open.
            score = Float.valueOf(inputLayout.inputLayout.getEditText().getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Stored in float form, so typing 7 saves "7.0".
        scoreStore.setScore(String.valueOf(score));

        // fragmentRef must be a FetchPdfWithInsertAnswersFragment, or this cast throws.
        FetchPdfWithInsertAnswersFragment fragment = (FetchPdfWithInsertAnswersFragment) fragmentRef;
        HomeworkAnswer scoreStore = this.scoreStore;
        fragment.getClass();
        scoreStore.setScore(""+scoreStore.getScore());
        PdfAndInsertAnswerAdapter pdfAndInsertAnswerAdapter = fragment.answerAdapter;
        // Rebinds the whole list, not just one row.
        pdfAndInsertAnswerAdapter.notifyItemRangeChanged(0, pdfAndInsertAnswerAdapter.getItemCount());

        dialog.dismiss();
    }
}
