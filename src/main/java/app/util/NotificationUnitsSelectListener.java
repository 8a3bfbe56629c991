/*
 * On each item click, copies the chosen entry's string into the fragment's
 * fragmentNotificationSettingUnitsTv and clears fragmentNotificationSettingUnits.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.example.flashbook.view.fragment.accountProfile.NotificationSettingFragment;

public final class NotificationUnitsSelectListener implements AdapterView.OnItemClickListener {

    public final NotificationSettingFragment fragment;


    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter item at the clicked position is cast to String, so any other item type
        // throws ClassCastException.
        String selectedItem = (String) adapterView.getAdapter().getItem(i);
        fragment.fragmentNotificationSettingUnitsTv.setText(selectedItem);
        fragment.fragmentNotificationSettingUnits.setText("");
    }

    public NotificationUnitsSelectListener(NotificationSettingFragment fragment) {
        this.fragment = fragment;
    }
}
