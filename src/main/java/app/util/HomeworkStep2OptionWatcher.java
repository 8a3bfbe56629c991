package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.AddAndEditeHomeWorkStep2Fragment;

/**
 * Watches one option field of homework step 2 (as HomeworkStep2TextWatcher does for option E):
 * typing shows the marks part and the option's "right answer" button; deleting hides the button.
 */
public class HomeworkStep2OptionWatcher implements TextWatcher {

    public final AddAndEditeHomeWorkStep2Fragment fragment;
    public final TextView optionButton;

    public HomeworkStep2OptionWatcher(AddAndEditeHomeWorkStep2Fragment fragment, TextView optionButton) {
        this.fragment = fragment;
        this.optionButton = optionButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count > 0) {
            fragment.fragmentAddAndEditeHomeworkStep2MarksPart.setVisibility(View.VISIBLE);
            optionButton.setVisibility(View.VISIBLE);
        } else if (s.length() == 0) {
            optionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
