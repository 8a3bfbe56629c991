/*
 * Decides which dates a materialdatetimepicker date picker allows, and is written to and read from
 * a Parcel. A non-empty selectableDays set overrides the other limits: the year bounds, the start
 * and end dates and the nearest-date choice all come from its entries. Otherwise minDate and
 * maxDate, with minYear and maxYear as a fallback and an extra bound, limit the range, and
 * disabledDays removes single days. The controller supplies the time zone; it is transient and is
 * not parcelled, so it is null after reading from a parcel.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.wdullaer.materialdatetimepicker.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerController;

import java.util.Calendar;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.TreeSet;

public final class DateRangeLimiter implements com.wdullaer.materialdatetimepicker.date.DateRangeLimiter {

    /**
     * Builds instances through the Parcel constructor, which reads the fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<DateRangeLimiter> CREATOR = new Parcelable.Creator<DateRangeLimiter>() {
        @Override // android.os.Parcelable.Creator
        public DateRangeLimiter createFromParcel(Parcel parcel) {
            return new DateRangeLimiter(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DateRangeLimiter[] newArray(int i) {
            return new DateRangeLimiter[i];
        }
    };
    public transient DatePickerController controller;
    public Calendar maxDate;
    public Calendar minDate;
    /**
     * Inclusive default year bounds, 1900 to 2100. They apply in addition to minDate and maxDate
     * and stand alone when those are null.
     */
    public int minYear = 1900;
    public int maxYear = 2100;
    /**
     * Kept sorted in Calendar order, so first, last, ceiling and lower give the range ends and a
     * date's neighbours.
     */
    public TreeSet<Calendar> selectableDays = new TreeSet<>();
    public HashSet<Calendar> disabledDays = new HashSet<>();

    public DateRangeLimiter() {
    }

    @Override
    public final int getMinYear() {
        if (!this.selectableDays.isEmpty()) {
            // get(1) is Calendar.YEAR. When selectable days exist, the earliest one's year is the
            // minimum and minDate is ignored.
            return this.selectableDays.first().get(1);
        }
        Calendar calendar = this.minDate;
        // minDate can only raise the floor: a minDate year above 1900 is used, while one below
        // 1900 still gives 1900.
        return (calendar == null || calendar.get(1) <= this.minYear) ? this.minYear : this.minDate.get(1);
    }

    @Override
    public final Calendar getStartDate() {
        if (!this.selectableDays.isEmpty()) {
            // Returns a clone so callers can change the result without altering the stored set or
            // bounds.
            return (Calendar) this.selectableDays.first().clone();
        }
        Calendar calendar = this.minDate;
        if (calendar != null) {
            return (Calendar) calendar.clone();
        }
        DatePickerController dateController = this.controller;
        // Falls back to January 1 of minYear at the current time of day; fields 1, 5 and 2 are
        // YEAR, DAY_OF_MONTH and MONTH. Unlike setToNearestDate, this value is not trimmed to
        // midnight.
        Calendar calendar2 = Calendar.getInstance(dateController == null ? TimeZone.getDefault() : dateController.getTimeZone());
        calendar2.set(1, this.minYear);
        calendar2.set(5, 1);
        calendar2.set(2, 0);
        return calendar2;
    }

    @Override
    public final Calendar setToNearestDate(Calendar calendar) {
        if (!this.selectableDays.isEmpty()) {
            // ceiling is the first selectable day on or after the date, and lower is the last one
            // strictly before it.
            Calendar calendarCeiling = this.selectableDays.ceiling(calendar);
            Calendar calendarLower = this.selectableDays.lower(calendar);
            Calendar calendar2 = null;
            // When only one neighbour exists, that neighbour is chosen.
            if (calendarCeiling == null && calendarLower != null) {
                calendar2 = calendarLower;
            } else if (calendarLower == null && calendarCeiling != null) {
                calendar2 = calendarCeiling;
            }
            // When both neighbours exist, the closer one in milliseconds wins and a tie goes to
            // ceiling. For example, from the 10th with the 8th and 12th selectable, both are two
            // days away, so the 12th is returned.
            if (calendar2 == null && calendarCeiling != null) {
                return Math.abs(calendar.getTimeInMillis() - calendarLower.getTimeInMillis()) < Math.abs(calendarCeiling.getTimeInMillis() - calendar.getTimeInMillis()) ? (Calendar) calendarLower.clone() : (Calendar) calendarCeiling.clone();
            }
            if (calendar2 != null) {
                calendar = calendar2;
            }
            DatePickerController dateController = this.controller;
            // Sets the chosen day's time zone and then returns a clone. A non-empty set always has
            // at least one neighbour, so a day is always chosen here.
            calendar.setTimeZone(dateController == null ? TimeZone.getDefault() : dateController.getTimeZone());
            return (Calendar) calendar.clone();
        }
        if (!this.disabledDays.isEmpty()) {
            // Start points are clamped to the range ends. Then start moves forward and end moves
            // back one day at a time until either lands on an enabled day; isDisabled also trims
            // both to midnight.
            Calendar start = isBeforeMinDate(calendar) ? getStartDate() : (Calendar) calendar.clone();
            Calendar end = isAfterMaxDate(calendar) ? getEndDate() : (Calendar) calendar.clone();
            while (true) {
                if (!isDisabled(start) || !isDisabled(end)) {
                    break;
                }
                start.add(5, 1);
                end.add(5, -1);
            }
            // end is checked first, so when both become enabled in the same step the earlier date
            // is returned.
            if (!isDisabled(end)) {
                return end;
            }
            if (!isDisabled(start)) {
                return start;
            }
        }
        DatePickerController dateController = this.controller;
        TimeZone timeZone = dateController == null ? TimeZone.getDefault() : dateController.getTimeZone();
        // Without a minDate, the result is January 1 of minYear at midnight.
        if (isBeforeMinDate(calendar)) {
            Calendar calendar3 = this.minDate;
            if (calendar3 != null) {
                return (Calendar) calendar3.clone();
            }
            Calendar calendar4 = Calendar.getInstance(timeZone);
            calendar4.set(1, this.minYear);
            calendar4.set(2, 0);
            calendar4.set(5, 1);
            Utils.trimToMidnight(calendar4);
            return calendar4;
        }
        // Mirrors the lower bound: a clone of maxDate, or else December 31 of maxYear at midnight.
        if (isAfterMaxDate(calendar)) {
            Calendar calendar5 = this.maxDate;
            if (calendar5 != null) {
                return (Calendar) calendar5.clone();
            }
            Calendar calendar6 = Calendar.getInstance(timeZone);
            calendar6.set(1, this.maxYear);
            calendar6.set(2, 11);
            calendar6.set(5, 31);
            Utils.trimToMidnight(calendar6);
            return calendar6;
        }
        // A date already in range is returned as the same instance, not a copy.
        return calendar;
    }

    @Override
    public final Calendar getEndDate() {
        if (!this.selectableDays.isEmpty()) {
            return (Calendar) this.selectableDays.last().clone();
        }
        Calendar calendar = this.maxDate;
        if (calendar != null) {
            return (Calendar) calendar.clone();
        }
        DatePickerController dateController = this.controller;
        Calendar calendar2 = Calendar.getInstance(dateController == null ? TimeZone.getDefault() : dateController.getTimeZone());
        calendar2.set(1, this.maxYear);
        calendar2.set(5, 31);
        calendar2.set(2, 11);
        return calendar2;
    }

    /**
     * Months are zero-based as in Calendar, so (y, 0, 15) means January 15 of year y.
     */
    @Override
    public final boolean isOutOfRange(int i, int i2, int i3) {
        boolean contained;
        DatePickerController dateController = this.controller;
        // The date is built in the controller's time zone and trimmed to midnight so it can match
        // stored days.
        Calendar calendar = Calendar.getInstance(dateController == null ? TimeZone.getDefault() : dateController.getTimeZone());
        calendar.set(1, i);
        calendar.set(2, i2);
        calendar.set(5, i3);
        Utils.trimToMidnight(calendar);
        // Disabled days and days outside the min and max bounds are out of range. When selectable
        // days exist, any day not in the set is also out of range.
        if (isDisabled(calendar)) {
            return true;
        }
        if (!this.selectableDays.isEmpty()) {
            TreeSet<Calendar> treeSet = this.selectableDays;
            Utils.trimToMidnight(calendar);
            contained = treeSet.contains(calendar);
        } else {
            contained = true;
        }
        return !contained;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * A date is past the maximum if it is later than maxDate or its year is above maxYear. Both
     * checks apply, so maxYear still caps a later maxDate.
     */
    public final boolean isAfterMaxDate(Calendar calendar) {
        Calendar calendar2 = this.maxDate;
        if (calendar2 == null || !calendar.after(calendar2)) {
            return calendar.get(1) > this.maxYear;
        }
        return true;
    }

    /**
     * A date is before the minimum if it is earlier than minDate or its year is below minYear.
     */
    public final boolean isBeforeMinDate(Calendar calendar) {
        Calendar calendar2 = this.minDate;
        if (calendar2 == null || !calendar.before(calendar2)) {
            return calendar.get(1) < this.minYear;
        }
        return true;
    }

    /**
     * Utils.trimToMidnight runs on the argument itself, so the caller's Calendar may change.
     * HashSet lookup relies on Calendar.equals, so entries must be stored in the same form.
     */
    public final boolean isDisabled(Calendar calendar) {
        HashSet<Calendar> hashSet = this.disabledDays;
        Utils.trimToMidnight(calendar);
        return hashSet.contains(calendar) || isBeforeMinDate(calendar) || isAfterMaxDate(calendar);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor's read order; controller is not
        // written.
        parcel.writeInt(this.minYear);
        parcel.writeInt(this.maxYear);
        parcel.writeSerializable(this.minDate);
        parcel.writeSerializable(this.maxDate);
        parcel.writeSerializable(this.selectableDays);
        parcel.writeSerializable(this.disabledDays);
    }

    public DateRangeLimiter(Parcel parcel) {
        this.minYear = parcel.readInt();
        this.maxYear = parcel.readInt();
        this.minDate = (Calendar) parcel.readSerializable();
        this.maxDate = (Calendar) parcel.readSerializable();
        this.selectableDays = (TreeSet) parcel.readSerializable();
        this.disabledDays = (HashSet) parcel.readSerializable();
    }

    /**
     * Uses the last selectable day's year, else maxDate's year if it is below maxYear, else
     * maxYear.
     */
    @Override
    public final int getMaxYear() {
        if (!this.selectableDays.isEmpty()) {
            return this.selectableDays.last().get(1);
        }
        Calendar calendar = this.maxDate;
        return (calendar == null || calendar.get(1) >= this.maxYear) ? this.maxYear : this.maxDate.get(1);
    }
}
