package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.UploadHomeWorkStudentMarkMcqAnswerFragment;

import java.util.List;

/**
 * One homework with its questions, for the MCQ answer screen: stops the spinner and shows question
 * 1 (or the empty note when there is none). Made without a screen, it only takes the answer in.
 */
public final class HomeworkDataObserver implements Observer<HomeworkItemData> {
    public final UploadHomeWorkStudentMarkMcqAnswerFragment fragment;

    public HomeworkDataObserver() {
        this.fragment = null;
    }

    public HomeworkDataObserver(UploadHomeWorkStudentMarkMcqAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(HomeworkItemData item) {
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        fragment.fragmentAddCourseHomeWorkStudentMarkAnswerSrRefresh.setRefreshing(false);
        if (item == null || item.getData() == null) {
            return;
        }
        fragment.homeworkData = item;
        List<GroupItem> questions = item.getData().getQuestions();
        if (questions == null || questions.isEmpty()) {
            fragment.noResultErrorTitle.setVisibility(View.VISIBLE);
            return;
        }
        fragment.noResultErrorTitle.setVisibility(View.GONE);
        fragment.currentQuestion = 1;
        fragment.answersAdapter.questionNumber = 1;
        fragment.questionList.clear();
        fragment.questionList.add(questions.get(0));
        fragment.showCurrentQuestion();
        fragment.answersAdapter.notifyDataSetChanged();
    }
}
