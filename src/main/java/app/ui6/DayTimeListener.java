/*
 * Handles a month picked in a time picker for the withdraw history screen. The chosen time is
 * formatted as year-month and shown as the screen title. A loading dialog is then shown, and a
 * TaskStatusLoader coroutine is started in the view model's scope with that month string.
 */
package app.ui6;

import app.dialog3.TimeSelectCallback;

import app.earn.withdraw.WithdrawHistoryFragment;

import app.platform.PlatformUtils;

import app.wallet.TaskStatusLoader;

import app.wallet.WithdrawViewModel;

import kotlinx.coroutines.BuildersKt;

import dates.ArrayPrinter;

import android.app.Dialog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DayTimeListener implements TimeSelectCallback {
    public final WithdrawHistoryFragment host;

    public DayTimeListener(WithdrawHistoryFragment withdrawHistoryFragment) {
        this.host = withdrawHistoryFragment;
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
        int i = WithdrawHistoryFragment.INITIAL_VALUE;
        WithdrawHistoryFragment withdrawHistoryFragment = this.host;
        withdrawHistoryFragment.getBinding().titleText.setText(format);
        // The dialog is shown before the launch, so it is already visible while the load runs.
        withdrawHistoryFragment.getLoadingDialog().show();
        WithdrawViewModel withdrawViewModel = withdrawHistoryFragment.viewModel;
        if (withdrawViewModel == null) {
            withdrawViewModel = null;
        }
        // The loader receives the same month text that was just written into the title, so the
        // title and the loaded data always refer to the same month.
        BuildersKt.launch(PlatformUtils.getViewModelScope(withdrawViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskStatusLoader(format, withdrawViewModel, null));
    }
}
