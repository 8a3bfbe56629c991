/*
 * LiveData observer for homework items. Each non-null item is serialized with a new Gson stored on
 * the fragment, then bound into the fragment's views, and finally the fragment is marked as
 * loaded. A null item is skipped.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.pdf.FetchPdfWithInsertAnswersFragment;
import com.google.gson.Gson;

public final class FetchPdfResultObserver implements Observer {
    public final FetchPdfWithInsertAnswersFragment fragment;

    public FetchPdfResultObserver(FetchPdfWithInsertAnswersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FetchPdfWithInsertAnswersFragment fragment;
        HomeworkItemData item = (HomeworkItemData) obj;
        if (item != null) {
            try {
                fragment = this.fragment;
                fragment.gson = new Gson();
                fragment.gson.toJson(item);
                FetchPdfWithInsertAnswersFragment.bindHomework(fragment, item);
                // The flag is set only when bindHomework returns normally. An exception skips it
                // and is swallowed by the catch, so isDataLoaded keeps its old value.
                fragment.isDataLoaded = true;
            } catch (Exception e) {
                // Failures while applying the update are ignored.
            }
        }
    }
}
