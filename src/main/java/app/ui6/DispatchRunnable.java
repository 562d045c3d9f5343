/*
 * A Runnable that runs one deferred action on a stored target, chosen by type. The actions are:
 * dismiss a loading dialog, refresh a toolbar menu, run a task, report a request failure, scan a
 * cache directory, attach a view model's lifecycle, invoke a function, or show the keyboard for a
 * room-name dialog. Type values 1 and 4 have no case of their own. Like every other unmatched
 * value, they fall to the default, which casts the target to PrivateRoomNameDialog.
 */
package app.ui6;

import app.callbacks.ImageUtils;
import app.earn.withdraw.WithdrawDetailFragment;
import app.dialog6.PrivateRoomNameDialog;
import kotlin.jvm.functions.Function0;
import app.task.Task2;
import app.ui.binding2.AbstractLiveRoomBinding;
import app.ui.UiUtils;
import app.network.ApiRequest;
import app.network.ResponseCallback;
import app.base3.ObservableViewModel;

import android.app.Dialog;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class DispatchRunnable implements Runnable {

    public final int type;

    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override public final void run() {
        AbstractLiveRoomBinding liveRoomBinding = null;

        switch (type) {
            case 0: {
                WithdrawDetailFragment fragment = (WithdrawDetailFragment) target;
                String detailUrl = WithdrawDetailFragment.detailUrl;
                fragment.getLoadingDialog().dismiss();
                break;
            }

            case 2: {
                Toolbar toolbar = (Toolbar) target;
                toolbar.invalidateMenu();
                break;
            }

            case 3: {
                Task2 action = (Task2) target;
                action.execute();
                break;
            }

            case 5: {
                ImageUtils.throwIfNotNull(target);
                // This case never finishes normally. After the check call, throw null raises a
                // NullPointerException.
                throw null;
            }

            case 6: {
                ApiRequest request = (ApiRequest) target;
                ResponseCallback responseCallback = request.callback;
                if (responseCallback != null) {
                    // The failure is reported with a null argument, so callbacks on this path must
                    // accept null. A request without a callback is dropped silently.
                    responseCallback.onFailure(null);
                }
                break;
            }

            case 7: {
                app.support.PrefsStore.CacheStore cacheScanState = (app.support.PrefsStore.CacheStore) target;
                File[] files = cacheScanState.directory.listFiles();
                // listFiles returns null when the directory is missing or not a directory. The
                // stored totals are then left unchanged.
                if (files != null) {
                    long totalSize = 0;
                    int fileCount = 0;
                    for (File file : files) {
                        // Sizes are added as long.
                        totalSize += file.length();
                        // Every entry listFiles returns is counted, subdirectories included. For
                        // example, three entries of 10, 20 and 30 bytes give a count of 3 and a
                        // size of 60.
                        fileCount++;
                        Long modifiedTime = file.lastModified();
                        // Each entry's last-modified time is put under its File key, which
                        // replaces the value for a file seen in an earlier scan.
                        cacheScanState.fileTimestamps.put(file, modifiedTime);
                    }
                    // The totals are published only after the loop. Readers see either the
                    // previous totals or the complete new ones, never a partial sum.
                    cacheScanState.currentSize.set(totalSize);
                    cacheScanState.fileCount.set(fileCount);
                }
                break;
            }

            case 8: {
                ObservableViewModel viewModel = (ObservableViewModel) target;
                viewModel.attachLifecycle();
                break;
            }

            case 9: {
                Function0 function0 = (Function0) target;
                function0.invoke();
                break;
            }

            default: {
                PrivateRoomNameDialog dialog = (PrivateRoomNameDialog) target;
                int companionId = PrivateRoomNameDialog.DEFAULT_VALUE;
                // requireActivity throws IllegalStateException if the dialog is not attached to an
                // activity when this runs.
                FragmentActivity act = dialog.requireActivity();
                AbstractLiveRoomBinding binding = dialog.binding;
                if (binding != null) {
                    liveRoomBinding = binding;
                }
                // Passes true with the binding's input field and the dialog's activity to toggle
                // the keyboard for that field.
                UiUtils.toggleKeyboard(true, act, liveRoomBinding.inputField);
                break;
            }
        }
    }
}
