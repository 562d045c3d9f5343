/*
 * Formats the day picked in a time picker as a year-month-day string, shows it in two labels of
 * the withdraw record screen and reloads that screen's detail records for that single day.
 */
package app.ui6;

import app.dialog3.TimeSelectCallback;

import app.earn.withdraw.WithdrawRecordFragment;

import dates.ArrayPrinter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateLabelListener implements TimeSelectCallback {
    public final WithdrawRecordFragment host;

    public DateLabelListener(WithdrawRecordFragment withdrawRecordFragment) {
        this.host = withdrawRecordFragment;
    }

    @Override
    public final void onTimeSelected(long j) {
        // "yy-MM-ddyy" rotated into the pattern "yyyy-MM-dd"
        int end = 10 - 2 % 10;
        String str = "yy-MM-ddyy";
        // Since % binds tighter than -, end is 10 - 2 = 8, so the split gives "yy-MM-dd" and "yy"
        // before they are swapped.
        String substring = str.substring(0, end);
        String substring2 = str.substring(end, 10);
        String pattern = substring2.concat(substring);
        String format = ArrayPrinter.getStringDate(j, new SimpleDateFormat(pattern, Locale.getDefault()));
        int i = WithdrawRecordFragment.DEFAULT_VALUE;
        WithdrawRecordFragment withdrawRecordFragment = this.host;
        withdrawRecordFragment.getBinding().headerFirstText.setText(format);
        withdrawRecordFragment.getBinding().noteText.setText(format);
        // The same date is passed as both start and end, so the query covers exactly the chosen
        // day, along with the fragment's current query date.
        withdrawRecordFragment.fetchDetailRecords(format, format, withdrawRecordFragment.getQueryDate());
    }
}
