package app.util;

/**
 * The score dialog's views as HomeworkDialogListener fills them (one class with ScoreDialogBinding,
 * which ScoreDialogClickListener reads).
 */
public final class ScoreDialogHolder extends ScoreDialogBinding {
}
