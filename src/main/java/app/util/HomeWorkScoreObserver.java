/*
 * Observer for homework updates on one fragment: each non-null item is stored on the fragment and
 * then passed through the fragment's static bindHomeworkItem.
 */
package app.util;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.AddAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment;
import com.google.gson.Gson;

public final class HomeWorkScoreObserver implements Observer<HomeworkItemData> {
    public final AddAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment fragment;

    public HomeWorkScoreObserver(AddAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(HomeworkItemData drawable) {
        // Null emissions are ignored, leaving the previously stored item in place.
        if (drawable != null) {
            try {
                new Gson().toJson(drawable);
                AddAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment homeWorkStutentSubjectiveScoreAndUploadAnswersFragment = fragment;
                // The item is set before binding, so the fragment already holds it when
                // bindHomeworkItem runs.
                homeWorkStutentSubjectiveScoreAndUploadAnswersFragment.homeworkItemData = drawable;
                AddAndEditHomeWorkStutentSubjectiveScoreAndUploadAnswersFragment.bindHomeworkItem(homeWorkStutentSubjectiveScoreAndUploadAnswersFragment);

            } catch (Exception e) {
                // Failures while binding are logged and swallowed, so they never reach the code
                // dispatching the change.
                Log.e("HomeWorkScoreObserver", "Failed to bind homework item", e);
            }
        }
    }


}
