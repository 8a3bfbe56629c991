package app.util;

/**
 * The screen that shows the PDF answer list whose scores the score dialog edits
 * (FetchPdfWithInsertAnswersFragment); ScoreDialogClickListener redraws its list.
 */
public interface AnswerScoreListener {
}
