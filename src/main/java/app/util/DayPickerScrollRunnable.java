/*
 * Posted work that uses the picker's LinearLayoutManager, which the cast requires, to move the
 * picker so the item at position sits flush with the list start (offset 0). It then calls picker.e
 * with picker.c_2, and when picker.g is non-null it passes the same position to it as a
 * DayPickerGroup.
 */
package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wdullaer.materialdatetimepicker.date.DayPickerGroup;
import com.wdullaer.materialdatetimepicker.date.DayPickerView;

/**
 * Scrolls the day picker to a position and notifies its page listener.
 */
public final class DayPickerScrollRunnable implements Runnable {
    public final DayPickerView pickerView;
    public final int position;

    public DayPickerScrollRunnable(DayPickerView pickerView, int pos) {
        this.pickerView = pickerView;
        this.position = pos;
    }

    @Override
    public final void run() {
        DayPickerView picker = this.pickerView;
        int pos = this.position;
        int snapPref = DayPickerView.j;
        ((LinearLayoutManager) picker.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
        picker.e(picker.c_2);
        DayPickerView.a listener = picker.g;
        if (listener != null) {
            ((DayPickerGroup) listener).b(pos);
        }
    }
}
