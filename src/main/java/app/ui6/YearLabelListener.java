/*
 * Handles a month picked in a time picker for the fans task list screen. The time is formatted as
 * year-month and set as the title, and the activity's dialog is shown. An IncomeListFetch
 * coroutine is then started in the view model's scope with that month string.
 */
package app.ui6;

import app.dialog3.TimeSelectCallback;

import app.earn.withdraw.FansTaskListActivity;

import app.wallet.IncomeListFetch;

import app.wallet.WithdrawViewModel;

import app.platform.PlatformUtils;

import kotlinx.coroutines.BuildersKt;

import dates.ArrayPrinter;

import android.app.Dialog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class YearLabelListener implements TimeSelectCallback {
    public final FansTaskListActivity host;

    public YearLabelListener(FansTaskListActivity fansTaskListActivity) {
        this.host = fansTaskListActivity;
    }

    @Override
    public final void onTimeSelected(long j) {
        // "yy-MMyy" rotated into the pattern "yyyy-MM"
        String str = "yy-MMyy";
        // Splitting at index 5 gives "yy-MM" and "yy"; putting the second part first yields the
        // four-digit-year pattern.
        String substring = str.substring(0, 5);
        String substring2 = str.substring(5, 7);
        String pattern = substring2.concat(substring);
        String format = ArrayPrinter.getStringDate(j, new SimpleDateFormat(pattern, Locale.getDefault()));
        int i = FansTaskListActivity.DEFAULT_INDEX;
        FansTaskListActivity fansTaskListActivity = this.host;
        fansTaskListActivity.getBinding().titleText.setText(format);
        // The dialog appears before the fetch launches; DispatchRunnable2 with code 0 dismisses
        // this same dialog.
        fansTaskListActivity.getDialog().show();
        WithdrawViewModel withdrawViewModel = fansTaskListActivity.getViewModel();
        if (withdrawViewModel == null) {
            withdrawViewModel = null;
        }
        BuildersKt.launch(PlatformUtils.getViewModelScope(withdrawViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncomeListFetch(format, withdrawViewModel, null));
    }
}
