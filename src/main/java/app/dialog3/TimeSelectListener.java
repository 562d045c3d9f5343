/*
 * Adapts DateTimeBottomSheet's listener to TimeSelectCallback, forwarding the selected time and
 * ignoring it when no callback was given; createTimePicker uses it for its sheet.
 */
package app.dialog3;

import app.datepicker.DateTimeBottomSheet;

public final class TimeSelectListener implements DateTimeBottomSheet.DateSelectListener {
    public final TimeSelectCallback callback;

    public TimeSelectListener(TimeSelectCallback timeSelectCallback) {
        this.callback = timeSelectCallback;
    }

    @Override
    public final void onTimeSelected(long j) {
        TimeSelectCallback timeSelectCallback = this.callback;
        if (timeSelectCallback != null) {
            timeSelectCallback.onTimeSelected(j);
        }
    }
}
