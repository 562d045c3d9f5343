/*
 * Handles a month picked in a time picker for the withdraw screen. The time is formatted as
 * year-month and written into the total label, and a loading dialog is shown. A WithdrawListFetch
 * coroutine is then launched in the view model's scope for that month. The same month string
 * drives both the label and the fetch, so they always match.
 */
package app.ui6;

import app.dialog3.TimeSelectCallback;

import app.earn.withdraw.WithdrawFragment;

import app.wallet.WithdrawListFetch;

import app.wallet.WithdrawViewModel;

import app.platform.PlatformUtils;

import kotlinx.coroutines.BuildersKt;

import dates.ArrayPrinter;

import android.app.Dialog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MonthLabelListener implements TimeSelectCallback {
    public final WithdrawFragment host;

    public MonthLabelListener(WithdrawFragment withdrawFragment) {
        this.host = withdrawFragment;
    }

    @Override
    public final void onTimeSelected(long j) {
        // "yy-MMyy" rotated into the pattern "yyyy-MM"
        String str = "yy-MMyy";
        // Splitting at index 5 gives "yy-MM" and "yy"; swapping them puts the extra "yy" in front
        // to form the four-digit year.
        String substring = str.substring(0, 5);
        String substring2 = str.substring(5, 7);
        String pattern = substring2.concat(substring);
        String format = ArrayPrinter.getStringDate(j, new SimpleDateFormat(pattern, Locale.getDefault()));
        int i = WithdrawFragment.DEFAULT_FLAG;
        WithdrawFragment withdrawFragment = this.host;
        withdrawFragment.getBinding().totalText.setText(format);
        // The dialog is shown before the launch, so it is visible for the whole fetch.
        withdrawFragment.getLoadingDialog().show();
        WithdrawViewModel withdrawViewModel = withdrawFragment.viewModel;
        if (withdrawViewModel == null) {
            withdrawViewModel = null;
        }
        BuildersKt.launch(PlatformUtils.getViewModelScope(withdrawViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawListFetch(format, withdrawViewModel, null));
    }
}
