package app.ui3;

import android.view.View;

import app.anchor.income.NicknameActivity;
import app.dialog3.PickerDialogs;
import app.dialog3.TimeSelectCallback;
import app.earn.withdraw.FansTaskListActivity;
import app.earn.withdraw.WithdrawDetailFragment;
import app.platform.PlatformUtils;
import app.splash.VideoUploadController;
import app.wallet.IncomeListFetch;
import app.wallet.WithdrawViewModel;
import dates.ArrayPrinter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * One click listener for several screens; kind selects the cast applied to owner and the action.
 * 0: NicknameActivity's back icon (R.id.kv6) closes the screen. 1: WithdrawDetailFragment's back
 * icon (R.id.kv6) goes back. 2: FansTaskListActivity's year-month title opens the month picker and
 * reloads the income list for the picked month (as WithdrawHistoryFragment's title does).
 * 4: VideoUploadController's button starts a video upload.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ButtonClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((NicknameActivity) owner).finish();
                return;
            case 1:
                ((WithdrawDetailFragment) owner).onBackPressed();
                return;
            case 2:
                final FansTaskListActivity activity = (FansTaskListActivity) owner;
                ArrayList<Integer> wheels = new ArrayList<>();
                // Year and month wheels only.
                wheels.add(Integer.valueOf(0));
                wheels.add(Integer.valueOf(1));
                PickerDialogs.showTimePicker(activity, new TimeSelectCallback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        // "yyyy-MM", the form UiUtils.getYearMonth() gives the title.
                        String yearMonth = ArrayPrinter.getStringDate(timestamp, new SimpleDateFormat("yyyy-MM", Locale.getDefault()));
                        activity.getBinding().titleText.setText(yearMonth);
                        activity.getDialog().show();
                        WithdrawViewModel viewModel = activity.getViewModel();
                        BuildersKt.launch(PlatformUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncomeListFetch(yearMonth, viewModel, null));
                    }
                }, false, wheels);
                return;
            default:
                ((VideoUploadController) owner).startUpload();
                return;
        }
    }
}
