package jalsazo.camvideo.live.lib_commons.thirdlib.timepicker;

import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

/**
 * Year wheel listener of a DateTimePicker. The year is read first, because February's length and
 * the month and day bounds at the edge years depend on it, then the listener is told.
 */
public final class YearChangeListener implements NumberPicker.ValueChangeCallback {
    public final DateTimePicker picker;

    public YearChangeListener(DateTimePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void invoke() {
        picker.year = picker.yearPicker.getValue();
        picker.updateDayCount();
        picker.updateDayRange();
        picker.notifyDateChanged();
    }
}
