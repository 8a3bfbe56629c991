/*
 * Dialog click handler that calls onDialogConfirmed on the settings fragment whatever button index
 * it receives. DEFAULT_VALUE is read into a local that plays no part in the call.
 */
package app.util;

import android.content.DialogInterface;

import com.example.flashbook.view.fragment.HomeCycle.SettingFragment;

public final class  SettingDialogClickListener
        implements DialogInterface.OnClickListener {
    public final SettingFragment fragment;

    public SettingDialogClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingFragment settingFragment = this.fragment;
        int i2 = SettingFragment.DEFAULT_VALUE;
        settingFragment.onDialogConfirmed();
    }
}
