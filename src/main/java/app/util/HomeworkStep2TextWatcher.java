/*
 * Text watcher that shows or hides the marks and success-option views of the step-2 homework
 * fragment as the watched field is edited; only onTextChanged acts.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.AddAndEditeHomeWorkStep2Fragment;

public final class HomeworkStep2TextWatcher implements TextWatcher {

    public final AddAndEditeHomeWorkStep2Fragment fragment;

    public HomeworkStep2TextWatcher(AddAndEditeHomeWorkStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any insertion shows both views. A deletion that empties the field hides only the success
        // option, and the marks part stays visible.
        if (count > 0) {
            fragment.fragmentAddAndEditeHomeworkStep2MarksPart.setVisibility(View.VISIBLE);
            fragment.fragmentAddAndEditeHomeworkStep2SuccessOptionETv.setVisibility(View.VISIBLE);
        } else if (s.length() == 0) {
            // Deleting one character from "ab" gives count 0 and length 1, so neither branch runs
            // and both views keep their state. Only a deletion that leaves the text empty reaches
            // this line.
            fragment.fragmentAddAndEditeHomeworkStep2SuccessOptionETv.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
