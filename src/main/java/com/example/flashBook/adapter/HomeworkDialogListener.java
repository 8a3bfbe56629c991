/*
 * Handles a tap on a homework answer row. After the role and ownership checks, it builds a
 * borderless score-edit dialog in code and prefills its input with the answer's current score.
 * Saving is left to ScoreDialogClickListener, which receives the holder of the dialog's views, the
 * answer, the adapter's scoreStore, the position and the dialog itself.
 */
package com.example.flashbook.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.codeProFlashBook.FlashBook.R;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.CourseOwnershipChecker;
import app.util.HomeworkAnswer;
import app.util.ScoreDialogClickListener;
import app.util.ScoreDialogHolder;
import app.util.ScoreStore;

/**
 * Opens a dialog in which an instructor edits the score of a homework answer.
 */
public final class HomeworkDialogListener implements View.OnClickListener {
    public final PdfAndInsertAnswerAdapter adapter;
    public final int position;

    public HomeworkDialogListener(PdfAndInsertAnswerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only an instructor who owns the course gets past these checks, whatever its status.
        if (!"instructor".equalsIgnoreCase(adapter.session.getUserType())) {
            return;
        }
        String instructorId = adapter.session.getUserId();
        if (!CourseOwnershipChecker.isCourseOwner(adapter.course, instructorId)) {
            return;
        }

        // These values are copied into finals so the OK-button listener works with this click's
        // answer and position.
        final ScoreDialogHolder dialogHolder = new ScoreDialogHolder();
        final HomeCycleActivity activity = adapter.activity;
        final ScoreStore scoreStore = adapter.scoreStore;
        final HomeworkAnswer answer = adapter.answers.get(position);
        final int answerPosition = position;

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Clears the default window background so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_add_edit_homework);
        // Because this comes after setCancelable(false), a touch outside the dialog still closes
        // it.
        dialog.setCanceledOnTouchOutside(true);

        dialogHolder.okButton = dialog.findViewById(R.id.dialog_add_new_course_section_ok_btn);
        dialogHolder.inputLayout = dialog.findViewById(R.id.dialog_add_new_course_section_til_title);
        dialogHolder.inputLayouts.add(dialogHolder.inputLayout);
        // The score is turned into text by string concatenation; for example, a score of 8 becomes
        // "8".
        dialogHolder.inputLayout.getEditText().setText(answer.getScore() + "");

        dialogHolder.okButton.setOnClickListener(new ScoreDialogClickListener(dialogHolder, answer, scoreStore, answerPosition, dialog));
        dialog.show();
    }
}
