package app.util;

/**
 * Told by QuizNumHzRvAdapter when another question number is picked in homework step 2: the
 * screen loads the picked question into its form.
 */
public interface QuestionNumListener {
    void showCurrentQuestion();
}
