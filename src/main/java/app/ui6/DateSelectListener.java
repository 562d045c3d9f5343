/*
 * Handles a picked time on the withdraw record screen. It formats the timestamp and shows it in
 * the note text. It then reloads detail records from the date shown in the header to the new
 * value, together with the fragment's query date.
 */
package app.ui6;

import app.earn.withdraw.WithdrawRecordFragment;
import app.dialog3.TimeSelectCallback;
import dates.ArrayPrinter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateSelectListener implements TimeSelectCallback {
    public final WithdrawRecordFragment presenter;

    public DateSelectListener(WithdrawRecordFragment withdrawRecordFragment) {
        presenter = withdrawRecordFragment;
    }

    @Override
    public final void onTimeSelected(long timestamp) {
        int split = 10 - 2 % 10;
        String head = "yy-MM-ddyy".substring(0, split);
        String pattern = "yy-MM-ddyy".substring(split, 10).concat(head);
        // A new SimpleDateFormat is built on each pick with the device's default locale. No
        // formatter is shared across calls.
        String formattedTime = ArrayPrinter.getStringDate(timestamp, new SimpleDateFormat(pattern, Locale.getDefault()));
        int companionId = WithdrawRecordFragment.DEFAULT_VALUE;
        WithdrawRecordFragment fragment = presenter;
        fragment.getBinding().noteText.setText(formattedTime);
        // The start date is passed as the header's displayed text, unparsed. The fetch receives
        // whatever string the header currently shows.
        String startDate = fragment.getBinding().headerFirstText.getText().toString();
        fragment.fetchDetailRecords(startDate, formattedTime, fragment.getQueryDate());
    }
}
