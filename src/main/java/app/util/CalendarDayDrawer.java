/*
 * Draws one day cell of the date picker's month grid: it may draw circles behind the number, then
 * draws the day number with a weight and colour picked from a chain of conditions. The paints,
 * sizes and colours it reads all come from the superclass.
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;

public final class CalendarDayDrawer extends com.wdullaer.materialdatetimepicker.date.d {
    public CalendarDayDrawer(Context context, com.wdullaer.materialdatetimepicker.date.a dataModel) {
        super(context, dataModel);
    }

    @Override
    public final void a(Canvas canvas, int year, int month, int day, int x, int y) {
        int x2 = x;
        int y2 = y;
        // A filled circle is drawn when day equals t, raised by a third of M above the text
        // baseline.
        if (this.t == day) {
            canvas.drawCircle(x2, y2 - (M / 3), R, this.l);
        }
        // When c accepts the date and it is not day t, a smaller circle is drawn at y + M − T and
        // the number is bold. Otherwise the weight goes back to normal, because paint i is shared
        // by every cell and would keep the last cell's style.
        if (c(year, month, day) && this.t != day) {
            int y3 = y2 + M;
            int i = T;
            canvas.drawCircle(x2, y3 - i, S, this.l);
            this.i.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        } else {
            this.i.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
        }
        // The first matching case sets the colour. For example, when day equals t and u also flags
        // it, the text gets colour J and stays normal weight, because the bold branch below is
        // skipped.
        if (((com.wdullaer.materialdatetimepicker.date.b) this.c).M.u(year, month, day)) {
            this.i.setColor(this.J);
        } else if (this.t == day) {
            this.i.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            this.i.setColor(this.F);
        } else if (this.s && this.u == day) {
            this.i.setColor(this.H);
        } else if (c(year, month, day)) {
            this.i.setColor(this.I);
        } else {
            this.i.setColor(this.E);
        }
        canvas.drawText(String.format(((com.wdullaer.materialdatetimepicker.date.b) this.c).K, "%d", Integer.valueOf(day)), x2, y2, this.i);
    }
}
