package app.ui6;

import app.dialog3.TimeSelectCallback;

import app.earn.withdraw.FansTaskListActivity;

import app.wallet.IncomeListFetch;

import app.wallet.WithdrawViewModel;

import app.platform.PlatformUtils;

import coroutines.CoroutineLauncher;

import timeformat.DateFormatter;

import android.app.Dialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class YearLabelListener implements TimeSelectCallback {
    public final FansTaskListActivity host;

    public YearLabelListener(FansTaskListActivity fansTaskListActivity) {
        this.host = fansTaskListActivity;
    }

    @Override
    public final void onTimeSelected(long j) {
        // "yy-MMyy" rotated into the pattern "yyyy-MM"
        String str = "yy-MMyy";
        String substring = str.substring(0, 5);
        String substring2 = str.substring(5, 7);
        String pattern = substring2.concat(substring);
        String format = DateFormatter.format(j, new SimpleDateFormat(pattern, Locale.getDefault()));
        int i = FansTaskListActivity.DEFAULT_INDEX;
        FansTaskListActivity fansTaskListActivity = this.host;
        fansTaskListActivity.getBinding().timeView.setText(format);
        ((Dialog) fansTaskListActivity.dialog.getValue()).show();
        WithdrawViewModel withdrawViewModel = fansTaskListActivity.viewModel;
        if (withdrawViewModel == null) {
            withdrawViewModel = null;
        }
        CoroutineLauncher.launch(PlatformUtils.getViewModelScope(withdrawViewModel), null, null, new IncomeListFetch(format, withdrawViewModel, null), 3);
    }
}
