/*
 * Routes a click to one of four actions chosen by type. Type 0 opens an hour picker on the
 * withdraw history screen. Type 1 dismisses a dialog. Type 2 starts a background level check. Any
 * other value shows the next tip. The stored listener object is cast to the class its type
 * expects. If the target does not match, the click fails with ClassCastException.
 */
package app.ui6;

import app.earn.withdraw.WithdrawHistoryFragment;
import app.dialog3.PickerDialogs;
import app.dialog6.RoomBackgroundDetailDialog;
import app.base3.LtrDialog;
import app.liveroom.follow.PrivateRoomTipsPanelFragment;

import lat.BagWearViewModel;
import lat.BackgroundLevelCheck;
import lat.TipsPanelViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.DateTimePicker;
import jalsazo.camvideo.live.live.dialog.RoomBackgroundDetailDialogParams;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 is the hour picker, 1 is the dismiss, 2 is the level check, and any other value is the
     * tips panel.
     */
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public DialogClickListener(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (type) {
            case 0:
                WithdrawHistoryFragment fragment = (WithdrawHistoryFragment) this.listener;
                int companionId = WithdrawHistoryFragment.INITIAL_VALUE;
                // The picker gets a list holding 0 and 1, plus a DayTimeListener bound to the same
                // fragment that receives the chosen value.
                ArrayList<Integer> hours = new ArrayList<>();
                Object formatter = DateTimePicker.twoDigitFormatter;
                hours.add(Integer.valueOf(0));
                hours.add(Integer.valueOf(1));
                PickerDialogs.showTimePicker(fragment, new DayTimeListener(fragment), false, hours);
                break;
            case 1:
                ((LtrDialog) this.listener).dismiss();
                break;
            case 2:
                RoomBackgroundDetailDialog dialog = (RoomBackgroundDetailDialog) this.listener;
                int dialogCompanionId = RoomBackgroundDetailDialog.DEFAULT_VALUE;
                BagWearViewModel viewModel = dialog.getViewModel();
                RoomBackgroundDetailDialogParams params = dialog.getDialogParams();
                String itemId = null;
                // Null dialog params leave itemId null. Together with the null check below, the
                // click then does nothing.
                if (params != null) {
                    itemId = params.getItemId();
                }
                // The params are fetched a second time. Each value has its own null check, so a
                // missing item id or a missing level skips the launch.
                RoomBackgroundDetailDialogParams levelParams = dialog.getDialogParams();
                Integer requireLevel = null;
                if (levelParams != null) {
                    requireLevel = levelParams.getRequireLevel();
                }
                if (itemId != null && requireLevel != null) {
                    // Start a new check only when no earlier one is still running
                    Job levelJob = viewModel.levelJob;
                    if (levelJob == null || levelJob.isCompleted()) {
                        // The job is launched in viewModelScope, so it ends when the view model is
                        // cleared. It is stored in levelJob so the next click can see that it is
                        // still running.
                        viewModel.levelJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundLevelCheck(itemId, requireLevel, viewModel, null));
                    }
                }
                break;
            default:
                PrivateRoomTipsPanelFragment panel = (PrivateRoomTipsPanelFragment) this.listener;
                TipsPanelViewModel tipsPanelViewModel = panel.tipsViewModel;
                // If the panel has no view model yet, the click is ignored.
                if (tipsPanelViewModel != null) {
                    tipsPanelViewModel.showNextTip();
                }
                break;
        }
    }
}
