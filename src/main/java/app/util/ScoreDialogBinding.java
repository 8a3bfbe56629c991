package app.util;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * The views of the score dialog (layout dialog_add_edit_homework) of a PDF homework answer: the
 * score field and its OK button.
 */
public class ScoreDialogBinding {
    public View okButton;
    public TextInputLayout inputLayout;
    public final ArrayList<TextInputLayout> inputLayouts = new ArrayList<>();
}
