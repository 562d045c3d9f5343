/*
 * Shows a date as three linked number pickers for year, month and day, and reports the chosen date
 * as epoch milliseconds. The constructor reads style attributes, inflates the layout, sets the
 * year range to 1900–2100 and starts at today's date. Listeners built in the constructor receive
 * changes from the pickers. Optional min and max instants narrow the pickers: updateDayRange and
 * updateDayCount recompute month and day bounds from the year and month fields, so those fields
 * must be current before either runs. notifyDateChanged rebuilds a date from the year, month and
 * day fields and passes its millis to the registered listener.
 */
package jalsazo.camvideo.live.lib_commons.thirdlib.timepicker;

import app.callbacks.MultiCallback;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import activityresult.SwitchListener;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.ui3.ChannelCloseHandler;

import app.core3.StyleableIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import strings.StringDecoder;

import app.config13.DensityUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

public final class DateTimePicker extends FrameLayoutWrapper {

    /**
     * One shared static instance, passed as the formatter to both the month picker and the day
     * picker.
     */
    public static final SwitchListener twoDigitFormatter = new SwitchListener(4);
    /**
     * Holds the default instant. It starts at now, is replaced by setDefaultMillisecond, and is
     * compared against the limits in setMinMillisecond and setMaxMillisecond.
     */
    public final Calendar calendar;
    public final NumberPicker dayPicker;

    public String dayLabel;
    public int day;

    public final NumberPicker monthPicker;

    public String monthLabel;
    /**
     * Upper month bound, 1-based, set by setMaxMillisecond. It applies only while the year equals
     * the year picker's maximum.
     */
    public int maxMonth;
    /**
     * The lower month and day bounds default to 1, so until setMinMillisecond runs, the lowest
     * date is the first day of January.
     */
    public int minMonth = 1;
    public int minDay = 1;
    public int maxDay;
    public int month;

    /**
     * Codes that setDisplayType reads: 0 is year, 1 is month and 2 is day. The default shows all
     * three.
     */
    public int[] displayType = {0, 1, 2};

    public boolean showLabels = true;
    public String yearLabel;
    public int year;
    public final NumberPicker yearPicker;
    public int themeColor;
    public int textSize;
    /**
     * May be null; notifyDateChanged then still computes the millis but passes them to no one.
     */
    public OnDateTimeChangedListener onDateTimeChangedListener;

    public interface OnDateTimeChangedListener {
        void onDateTimeChanged(long selectMillisecond);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {

        super(context, attrs);
        // One listener per picker, each bound to this view and attached below with
        // setOnValueChangedListener.
        final YearChangeListener onYearChange = new YearChangeListener(this);
        final MultiCallback onMonthChange = new MultiCallback(this, 10);
        final ChannelCloseHandler onDayChange = new ChannelCloseHandler(this, 10);

        // Default unit labels, used only while showLabels is true.
        yearLabel = StringDecoder.decode("arYe");
        monthLabel = StringDecoder.decode("nthMo");
        dayLabel = StringDecoder.decode("yDa");
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.dateTimePickerAttrs);
        showLabels = ta.getBoolean(0, true);
        // Falls back to a color resource when the style sets no theme color, and to 15dp in pixels
        // when it sets no text size.
        themeColor = ta.getColor(2, ContextCompat.getColor(context, R.color.cjg));
        textSize = ta.getDimensionPixelSize(1, DensityUtils.dp2px(context, 15.0F));

        // Converts pixels back to dp with rounding: 45 px at density 3.0 gives 15.5, which
        // truncates to 15. From here on, textSize holds this dp value.
        int density = (int) (textSize / context.getResources().getDisplayMetrics().density + 0.5f);
        textSize = density;

        ta.recycle();
        this.calendar = Calendar.getInstance();

        this.year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, while the month field and the month picker use 1 to 12.
        this.month = calendar.get(Calendar.MONTH) + 1;

        calendar.getTimeInMillis();
        {
            View.inflate(context, R.layout.ll6, this);
            yearPicker = findViewById(R.id.hlb);
            yearPicker.setMaxValue(2100);
            yearPicker.setMinValue(1900);
            yearPicker.setLabel(yearLabel);
            yearPicker.setValue(this.year);
            yearPicker.setFocusable(true);
            yearPicker.setFocusableInTouchMode(true);
            // 393216 is the platform's FOCUS_BLOCK_DESCENDANTS value, so the picker's inner views
            // can't take focus; the picker itself is made focusable instead.
            yearPicker.setDescendantFocusability(393216);
            yearPicker.setOnValueChangedListener(onYearChange);

            monthPicker = findViewById(R.id.hla);
            monthPicker.setMaxValue(12);
            monthPicker.setMinValue(1);
            monthPicker.setLabel(monthLabel);
            monthPicker.setValue(this.month);
            monthPicker.setFocusable(true);
            monthPicker.setFocusableInTouchMode(true);
            monthPicker.setFormatter(twoDigitFormatter);
            monthPicker.setDescendantFocusability(393216);
            monthPicker.setOnValueChangedListener(onMonthChange);

            dayPicker = findViewById(R.id.hld);
            // Must run after year and month are set, because the day count depends on both. It
            // also sets the day bounds before setValue places today's day.
            updateDayCount();
            this.day = this.calendar.get(Calendar.DAY_OF_MONTH);
            dayPicker.setFormatter(twoDigitFormatter);
            dayPicker.setLabel(dayLabel);
            dayPicker.setFocusable(true);
            dayPicker.setFocusableInTouchMode(true);
            dayPicker.setValue(this.day);
            dayPicker.setDescendantFocusability(393216);
            dayPicker.setOnValueChangedListener(onDayChange);
            yearPicker.setFocusable(true);

            // Runs last because it styles all three pickers, which must already be found.
            updateLabels();
        }
    }

    /**
     * Recomputes month and day bounds for the current year field, then refreshes the month and day
     * fields from the pickers. Month limits apply only at the year picker's edges, and day limits
     * only at the edge year plus edge month; in between, months run 1–12 and days run to the
     * month's length. Example: with a minimum of 15 March 2020, year 2020 and month 3 give days
     * 15–31, while month 4 gives 1–30.
     */
    public final void updateDayRange() {

        if (this.year == yearPicker.getMinValue()) {
            monthPicker.setMinValue(minMonth);
        } else {
            monthPicker.setMinValue(1);
        }

        if (this.year == yearPicker.getMaxValue()) {
            monthPicker.setMaxValue(maxMonth);
        } else {
            monthPicker.setMaxValue(12);
        }
        // Reads the month back so later checks see what the picker holds after its bounds changed.
        this.month = monthPicker.getValue();
        if (this.year == yearPicker.getMinValue() && this.month == monthPicker.getMinValue()) {
            dayPicker.setMinValue(minDay);
        } else {
            dayPicker.setMinValue(1);
        }

        if (this.year == yearPicker.getMaxValue() && this.month == monthPicker.getMaxValue()) {
            dayPicker.setMaxValue(maxDay);

        } else {

            int daysInMonth;
            if (this.month == 2) {
                // The day before March 1 is the last day of February
                Calendar instance = Calendar.getInstance();
                instance.set(this.year, Calendar.MARCH, 1);
                instance.add(Calendar.DAY_OF_MONTH, -1);
                // Starts at 28 and becomes 29 in a leap year: 2024 gives 29, 2023 gives 28.
                daysInMonth = 28;
                if (instance.get(Calendar.DAY_OF_MONTH) == 29) {
                    daysInMonth = 29;
                }
            } else {
                // April, June, September and November get 30 days; every other non-February month
                // gets 31.
                daysInMonth = this.month != 4 && this.month != 6 && this.month != 9 && this.month != 11 ? 31 : 30;
            }
            dayPicker.setMaxValue(daysInMonth);
        }
        this.day = dayPicker.getValue();
    }

    /**
     * Parses the year-month-day fields with the default locale and time zone, so the millis mark
     * local midnight of that date. For example, fields 2024, 3 and 5 form "2024-3-5" before
     * parsing.
     */
    public final void notifyDateChanged() {

        String date = year + "-" + month + "-" + day;
        String format = "yy-MM-ddyy".substring(0, 8);
        // The parse pattern is assembled by moving the literal's last two characters ahead of its
        // first eight.
        String format1 = "yy-MM-ddyy".substring(8, 10).concat(format);

        SimpleDateFormat sdf = new SimpleDateFormat(format1, Locale.getDefault());
        // Stays 0 if parsing fails, so the listener then receives 0.
        long millisecond = 0;

        try {
            millisecond = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (onDateTimeChangedListener != null) {

            onDateTimeChangedListener.onDateTimeChanged(millisecond);
        }
    }

    /**
     * Applies label text, theme color and text size to all three pickers. When showLabels is
     * false, each picker gets the result of decoding an empty literal instead of its unit label.
     */
    public final void updateLabels() {

        if (showLabels) {

            yearPicker.setLabel(yearLabel);
            monthPicker.setLabel(monthLabel);
            dayPicker.setLabel(dayLabel);
        } else {
            yearPicker.setLabel(StringDecoder.decode(""));
            monthPicker.setLabel(StringDecoder.decode(""));
            dayPicker.setLabel(StringDecoder.decode(""));
        }
        yearPicker.setTextColor(themeColor);
        yearPicker.setTextSize(textSize);
        monthPicker.setTextColor(themeColor);
        monthPicker.setTextSize(textSize);
        dayPicker.setTextColor(themeColor);
        dayPicker.setTextSize(textSize);
    }

    /**
     * Sets the day range to the current month's length. It clears displayed values and resets the
     * minimum to 1 only when the maximum actually changes, so an unchanged month leaves the picker
     * untouched. It then raises the minimum to minDay at the lowest year and month, and refreshes
     * the day field.
     */
    public final void updateDayCount() {
        if (this.month == 2) {

            // The day before March 1 is the last day of February
            Calendar instance = Calendar.getInstance();
            instance.set(this.year, Calendar.MARCH, 1);
            instance.add(Calendar.DAY_OF_MONTH, -1);
            if (instance.get(Calendar.DAY_OF_MONTH) == 29) {

                if (dayPicker.getMaxValue() != 29) {

                    dayPicker.setDisplayedValues(null);
                    dayPicker.setMinValue(1);
                    dayPicker.setMaxValue(29);
                }
            } else if (dayPicker.getMaxValue() != 28) {

                dayPicker.setDisplayedValues(null);
                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(28);
            }
        } else if (this.month == 4 || this.month == 6 || this.month == 9 || this.month == 11) {

            if (dayPicker.getMaxValue() != 30) {

                dayPicker.setDisplayedValues(null);
                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(30);
            }

        } else {
            if (dayPicker.getMaxValue() != 31) {

                dayPicker.setDisplayedValues(null);
                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(31);
            }
        }
        if (this.year == yearPicker.getMinValue() && this.month == monthPicker.getMinValue()) {
            dayPicker.setMinValue(minDay);
        }

        this.day = dayPicker.getValue();
    }

    /**
     * Moves the pickers to the given instant, or keeps the calendar's instant when 0 is passed,
     * then notifies the listener. Example: an instant on 5 March 2024 sets year 2024, month 3 and
     * day 5.
     */
    public final void setDefaultMillisecond(long millisecond) {

        if (millisecond != 0) {
            this.calendar.setTime(new Date(millisecond));
        }
        year = this.calendar.get(Calendar.YEAR);
        month = this.calendar.get(Calendar.MONTH) + 1;
        day = this.calendar.get(Calendar.DAY_OF_MONTH);
        calendar.getTimeInMillis();

        yearPicker.setValue(year);
        monthPicker.setValue(month);
        // Runs after the year and month are set so the month and day bounds follow them before the
        // day is set, then tells the listener.
        updateDayRange();
        // updateDayRange left the day field at the picker's old value; this puts the calendar's
        // day into the picker and reads back what it accepted.
        dayPicker.setValue(this.calendar.get(Calendar.DAY_OF_MONTH));
        day = dayPicker.getValue();
        notifyDateChanged();
    }

    /**
     * Hides all three pickers, then shows each one whose code appears in type; unknown codes are
     * ignored. Null or empty input changes nothing. Example: {0, 1} shows year and month and hides
     * day.
     */
    public final void setDisplayType(int[] type) {

        if (type != null && type.length > 0) {
            this.displayType = type;
            this.yearPicker.setVisibility(View.GONE);
            this.monthPicker.setVisibility(View.GONE);
            this.dayPicker.setVisibility(View.GONE);

            for (int i = 0; i < type.length; i++) {

                if (this.displayType[i] == 0) {

                    yearPicker.setVisibility(View.VISIBLE);
                }
                if (this.displayType[i] == 1) {

                    this.monthPicker.setVisibility(View.VISIBLE);
                }
                if (this.displayType[i] == 2) {

                    this.dayPicker.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Caps the pickers at the given instant; 0 means no cap and returns at once. The shown day is
     * saved before the bounds move and reapplied afterwards. If the default instant lies past the
     * cap, the pickers jump to the cap itself and the listener is notified.
     */
    public final void setMaxMillisecond(long millisecond) {

        if (millisecond == 0) {
            return;
        }
        Calendar max = Calendar.getInstance();
        max.setTime(new Date(millisecond));

        // This local shadows the year field, which still holds the selected year that
        // updateDayRange reads.
        int year = max.get(Calendar.YEAR);
        maxMonth = max.get(Calendar.MONTH) + 1;
        maxDay = max.get(Calendar.DAY_OF_MONTH);
        int shownDay = dayPicker.getValue();
        this.yearPicker.setMaxValue(year);
        monthPicker.setMaxValue(maxMonth);
        dayPicker.setMaxValue(maxDay);
        updateDayRange();
        dayPicker.setValue(shownDay);
        this.day = dayPicker.getValue();

        if (this.calendar.getTimeInMillis() > max.getTimeInMillis()) {

            setDefaultMillisecond(millisecond);
        }
    }

    /**
     * Mirrors setMaxMillisecond for the lower edge; 0 returns at once. The shown day is saved and
     * reapplied around the bound changes.
     */
    public final void setMinMillisecond(long millisecond) {
        if (millisecond == 0) {
            return;
        }
        Calendar min = Calendar.getInstance();
        min.setTime(new Date(millisecond));

        int year = min.get(Calendar.YEAR);
        this.minMonth = min.get(Calendar.MONTH) + 1;
        this.minDay = min.get(Calendar.DAY_OF_MONTH);

        int shownDay = dayPicker.getValue();
        yearPicker.setMinValue(year);
        monthPicker.setMinValue(month);
        dayPicker.setMinValue(minDay);
        updateDayRange();
        dayPicker.setValue(shownDay);
        this.day = dayPicker.getValue();

        // A default instant earlier than the minimum moves up to the minimum via
        // setDefaultMillisecond, which also notifies the listener.
        if (this.calendar.getTimeInMillis() < min.getTimeInMillis()) {

            setDefaultMillisecond(millisecond);
        }
    }

    public final void setOnDateTimeChangedListener(OnDateTimeChangedListener listener) {

        this.onDateTimeChangedListener = listener;
        // Notifies at once, so a new listener receives the current date without waiting for a
        // change.
        notifyDateChanged();
    }

    public final void setTextSize(int size) {
        this.textSize = size;
        updateLabels();
    }

    public final void setThemeColor(int color) {
        // A color of 0 is ignored and leaves the current theme color in place.
        if (color != 0) {
            this.themeColor = color;
            updateLabels();
        }
    }
}
