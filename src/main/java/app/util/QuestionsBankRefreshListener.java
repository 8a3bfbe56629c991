package app.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.flashbook.view.fragment.HomeCycle.qesionsBank.QuesitionsBankFragment;

/** Pull to refresh on the questions bank: the fields are fetched again (with the search shown). */
public final class QuestionsBankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final QuesitionsBankFragment fragment;

    public QuestionsBankRefreshListener(QuesitionsBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadQuestions();
    }
}
