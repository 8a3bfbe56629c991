/*
 * Parcelable contract for a date range: start and end calendars, year bounds, a day-level range
 * check and calendar validation.
 */
package app.util;

import android.os.Parcelable;

import java.util.Calendar;

public interface DateConstraints extends Parcelable
{
    Calendar getStartDate();
    
    Calendar getEndDate();
    
    int getMinYear();
    
    int getMaxYear();
    
    boolean isInRange(final int year, final int month, final int day);
    
    Calendar validate(final Calendar calendar);
}
