/*
 * Any item click in the list, whatever its position or id, switches the question bank fragment
 * into search mode and reloads its questions.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.example.flashbook.view.fragment.HomeCycle.qesionsBank.QuesitionsBankFragment;

public final class QuestionBankItemClickListener implements AdapterView.OnItemClickListener {

    public final QuesitionsBankFragment fragment;

    public QuestionBankItemClickListener(QuesitionsBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        QuesitionsBankFragment fragment = this.fragment;
        // The flag is set before loadQuestions, so the reload runs with it already on.
        fragment.isSearching = true;
        fragment.loadQuestions();
    }
}
