package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesDisctionsAnswersFragment;

/**
 * The answer to adding, editing or deleting an answer: the server's message is shown; a new
 * answer clears the field and reloads the answers.
 */
public final class AnswerResponseObserver implements Observer {
    public final CoursesDisctionsAnswersFragment fragment;

    public AnswerResponseObserver(CoursesDisctionsAnswersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        GeneralResponse response = (GeneralResponse) obj;
        if (response == null) return;
        try {
            DialogUtils.showToast(fragment.getActivity(), response.getMessage());
            if (response.isSuccess() && "addAnswer".equalsIgnoreCase(fragment.actionType)) {
                fragment.fragmentCourcesDisctionsAnswersAddAnswerAutoEdtxt.setText("");
                fragment.loadAnswers(1);
            }
        } catch (Exception ignored) {
        }
    }
}
