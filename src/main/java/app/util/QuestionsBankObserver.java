package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.qesionsBank.QuesitionsBankFragment;

import java.util.List;

/**
 * The questions bank's fields arrived (loadQuestions emptied the list before asking): they fill
 * the grid, the loading placeholder goes, and the no-result title shows when there is none. Null
 * (a failed request) shows the no-result title too.
 */
public final class QuestionsBankObserver implements Observer<ApiListResponse> {

    public final QuesitionsBankFragment fragment;

    public QuestionsBankObserver(QuesitionsBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApiListResponse apiListResponse) {
        fragment.fragmentQuesionsBankSFlShimmer.setVisibility(View.GONE);
        fragment.isShimmerDone = true;
        List<ApiItem> items = apiListResponse == null ? null : apiListResponse.getItems();
        if (items != null) {
            fragment.questions.addAll(items);
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.noResultErrorTitle.setVisibility(fragment.questions.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
