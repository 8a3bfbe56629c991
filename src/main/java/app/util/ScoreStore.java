package app.util;

/**
 * Where a PDF answer list keeps the scores its dialog edits: the screen that shows the list (one
 * type with AnswerScoreListener).
 */
public interface ScoreStore extends AnswerScoreListener {
}
