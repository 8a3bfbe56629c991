package app.util;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.AddAndEditeHomeWorkStep2Fragment;

/**
 * Option B field of homework step 2: shows or hides the option's "right answer" button.
 */
public final class HomeworkStep2OptionBWatcher extends HomeworkStep2OptionWatcher {

    public HomeworkStep2OptionBWatcher(AddAndEditeHomeWorkStep2Fragment fragment) {
        super(fragment, fragment.fragmentAddAndEditeHomeworkStep2SuccessOptionBTv);
    }
}
