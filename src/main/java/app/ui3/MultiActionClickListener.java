package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.earn.withdraw.WithdrawFragment;
import app.base3.LtrDialog;
import app.dialog3.ConfirmDialogs;
import app.dialog3.PickerDialogs;
import app.ui6.MonthLabelListener;
import noise.filler.calls.sink.FillerCalls;


import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.DateTimePicker;

/**
 * One click listener class serves several screens. The meaning of target depends on kind, so the
 * cast in each branch must match the kind passed in.
 */
public final class MultiActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        // kind 0 opens the settings confirm dialog, 1 the withdraw time picker, and any other value
        // (4 from DialogHelper) dismisses a dialog.
        switch (this.kind) {
            case 0:
                AccountSettingsFragment settingsActivity = (AccountSettingsFragment) this.target;
                String logTag = AccountSettingsFragment.Companion.getLogTag();
                ConfirmDialogs.showConfirmDialog(settingsActivity, settingsActivity.getString(R.string.rlm), null, new SettingsConfirmCallback(settingsActivity), settingsActivity.getColor(R.color.fmr), null, null, 992);
                break;
            case 1:
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
                int flags = WithdrawFragment.stableFlags;
                ArrayList<Integer> arrayList = new ArrayList<>();
                Object pickerCompanion = DateTimePicker.twoDigitFormatter;
                // The picker is given the column indices 0 and 1 as a list. The order matters to
                // showTimePicker.
                arrayList.add(0);
                arrayList.add(1);
                PickerDialogs.showTimePicker(withdrawFragment, new MonthLabelListener(withdrawFragment), false, arrayList);
                break;
            default:
                ((LtrDialog) this.target).dismiss();
                FillerCalls.run(0.9585966289858752, 0.27467638F, -4748962056490049060L, 0.32830894F,
                        0.5573781093291074, 0.4955591F);
                break;
        }
    }
}
