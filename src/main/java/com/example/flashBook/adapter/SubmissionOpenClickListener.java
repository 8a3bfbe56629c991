/*
 * Opens a homework submission with a bundle that holds the course data, the homework and the
 * submission. At status 1, mcq and excel homework go to the answer-marking screen and pdf homework
 * goes to the PDF answers screen. Subjective homework opens the score screen whatever the status.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.HomeworkSubmission;

public final class SubmissionOpenClickListener implements View.OnClickListener {
    public final AllCourseHomworksSubmissionsAdapter adapter;
    public final HomeworkSubmission submission;

    public SubmissionOpenClickListener(AllCourseHomworksSubmissionsAdapter adapter, HomeworkSubmission submission) {
        this.adapter = adapter;
        this.submission = submission;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        // The adapter's itemClickListener is stored as the course data, so its type must be
        // Serializable.
        bundle.putSerializable("courseData", this.adapter.itemClickListener);
        bundle.putString("from", "submission");
        bundle.putSerializable("homework", this.adapter.course);
        bundle.putSerializable("submissionDatum", this.submission);
        // The status is unboxed, so a null status throws NullPointerException.
        if (this.submission.getStatus().intValue() == 1) {
            if ("mcq".equalsIgnoreCase(this.adapter.course.getType())) {
                this.adapter.resourceHelper.navigate(R.id.addAndEditHomeWorkStudentMarkAnswerFragment, bundle, null);
            }
            if ("excel".equalsIgnoreCase(this.adapter.course.getType())) {
                this.adapter.resourceHelper.navigate(R.id.addAndEditHomeWorkStudentMarkAnswerFragment, bundle, null);
            }
            if ("pdf".equalsIgnoreCase(this.adapter.course.getType())) {
                this.adapter.resourceHelper.navigate(R.id.fetchPdfWithInsertAnswersFragment, bundle, null);
            }
        }
        // Example: a pdf homework with status 0 opens nothing, while a subjective homework with
        // status 0 still opens the score screen.
        if ("subjective".equalsIgnoreCase(this.adapter.course.getType())) {
            this.adapter.resourceHelper.navigate(R.id.addAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment, bundle, null);
        }
    }
}
