package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.HomeCycle.qesionsBank.QuesitionsBankFragment;

/**
 * Enter in the questions bank's search box runs the search (loadQuestions keeps a new term in
 * the search history). Other keys go on to the box.
 */
public final class QuestionBankSearchKeyListener implements View.OnKeyListener {

    public final QuesitionsBankFragment fragment;

    public QuestionBankSearchKeyListener(QuesitionsBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // One search per press: the key's release is consumed without a second load.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            fragment.isSearching = true;
            fragment.loadQuestions();
        }
        return true;
    }
}
