/*
 * Reacts to a choice in the playback speed radio group by publishing the chosen rate to the view
 * model, saving a fixed string for that choice under the "speed" preference key, and closing the
 * dialog. The fragment supplies the activity used to write preferences, and the three
 * collaborators are fixed at construction.
 */
package app.util;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.CourcesVideosViewModel;

public final class SpeedSelectListener implements RadioGroup.OnCheckedChangeListener {
    public final PlayerFragment fragment;
    public final CourcesVideosViewModel viewModel;
    public final Dialog dialog;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int ownId) {
        // Reads the group's current checked id and ignores the ownId parameter. An id not matched
        // here, such as after the selection is cleared, changes nothing and leaves the dialog
        // open.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.x1:
                // postValue sets the LiveData value from any thread, and observers get it on the
                // main thread later, not during this call.
                this.viewModel.speed.postValue(1.0f);
                // The stored string is a fixed value matched to this button, not the rate itself.
                // Code that reads the "speed" preference must compare against these same strings.
                PrefsHelper.putString(this.fragment.getActivity(), "speed", "2131363692");
                // Dismissed only after both the rate and the preference are set, so one tap both
                // applies and saves the choice.
                this.dialog.dismiss();
                break;
            case R.id.x115:
                this.viewModel.speed.postValue(1.15f);
                PrefsHelper.putString(this.fragment.getActivity(), "speed", "2131363693");
                this.dialog.dismiss();
                break;
            case R.id.x125:
                this.viewModel.speed.postValue(1.25f);
                PrefsHelper.putString(this.fragment.getActivity(), "speed", "2131363694");
                this.dialog.dismiss();
                break;
            case R.id.x150:
                this.viewModel.speed.postValue(1.5f);
                PrefsHelper.putString(this.fragment.getActivity(), "speed", "2131363695");
                this.dialog.dismiss();
                break;
            case R.id.x165:
                this.viewModel.speed.postValue(1.65f);
                PrefsHelper.putString(this.fragment.getActivity(), "speed", "2131363696");
                this.dialog.dismiss();
                break;
            case R.id.x175:
                this.viewModel.speed.postValue(1.75f);
                PrefsHelper.putString(this.fragment.getActivity(), "speed", "2131363697");
                this.dialog.dismiss();
                break;
            case R.id.x2:
                this.viewModel.speed.postValue(2.0f);
                PrefsHelper.putString(this.fragment.getActivity(), "speed", "2131363698");
                this.dialog.dismiss();
                break;
            case R.id.x215:
                this.viewModel.speed.postValue(2.15f);
                PrefsHelper.putString(this.fragment.getActivity(), "speed", "2131363699");
                this.dialog.dismiss();
                break;
            case R.id.x225:
                this.viewModel.speed.postValue(2.25f);
                PrefsHelper.putString(this.fragment.getActivity(), "speed", "2131363700");
                // As the last case, this needs no break to keep control from falling through.
                this.dialog.dismiss();
        }

    }

    public SpeedSelectListener(PlayerFragment fragment, CourcesVideosViewModel viewModel, Dialog dialog) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }
}
