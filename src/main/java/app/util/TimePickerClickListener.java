/*
 * Click handler for a time picker dialog whose behaviour is chosen by the action code given at
 * construction. Action 0 shows the picker's item at index 0 and vibrates. Any other code vibrates
 * and then cancels the dialog.
 */
package app.util;

import android.view.View;

public final class TimePickerClickListener implements View.OnClickListener {
    public final com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker;
    public final int action;

    public TimePickerClickListener(com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker, int action) {
        this.action = action;
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker = this.picker;
                int i = com.wdullaer.materialdatetimepicker.time.TimePickerDialog.f0;
                picker.setCurrentItemShowing(0, true, false, true);
                picker.tryVibrate();
                break;
            default:
                com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker2 = this.picker;
                int i2 = com.wdullaer.materialdatetimepicker.time.TimePickerDialog.f0;
                picker2.tryVibrate();
                // getDialog returns null when the picker is not showing as a dialog, and then
                // nothing is cancelled.
                if (picker2.getDialog() != null) {
                    picker2.getDialog().cancel();
                    break;
                }
                break;
        }
    }
}
