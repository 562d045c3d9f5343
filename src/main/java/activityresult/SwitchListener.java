/*
 * Formats number-picker values to at least two digits by putting a zero before values under 10.
 */
package activityresult;

import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.DateTimePicker;
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

import text.TextUtil;

public final class SwitchListener implements NumberPicker.Formatter {
    public final int mode;

    public SwitchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public String format(int value) {
        SwitchListener formatter = DateTimePicker.twoDigitFormatter;
        String text = String.valueOf(value);
        // For example, 7 becomes "07", while 12 stays "12".
        return value < 10 ? TextUtil.concat("0", text) : text;
    }


}
