/*
 * LiveData observer that shows a toast with the result's value on SettingFragment's activity.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.SettingFragment;

public final class SettingResultObserver implements Observer<ResultValue> {
    public final SettingFragment fragment;

    public SettingResultObserver(SettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ResultValue resultValue) {
        // Null and already consumed results are skipped; this observer never marks a result
        // consumed itself.
        if (resultValue != null && !resultValue.isConsumed()) {
            DialogUtils.showToast(this.fragment.getActivity(), resultValue.getValue());
        }
    }

}
