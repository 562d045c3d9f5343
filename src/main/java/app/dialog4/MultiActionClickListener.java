/*
 * One click listener serves three separate actions, and type decides what target and extra hold:
 * an activity and its permission dialog, a fans task and its adapter, or a dialog and an action to
 * run after closing it.
 */
package app.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.base3.LtrDialog;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.popup.PermissionDialog;
import usercard.UserCardHandler;
import kotlin.jvm.functions.Function0;
import jalsazo.camvideo.live.lib_commons.model.withdraw.FansTaskInfo;
import ui.withdraw.FansTaskAdapter;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select the first two cases; every other value selects the dialog-and-action case.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.extra;
        Object obj2 = this.target;
        // Arguments that do not match the type cause a ClassCastException at click time, not at
        // construction.
        switch (type) {
            case 0 -> {
                Activity activity = (Activity) obj2;
                Dialog ltrDialog = (PermissionDialog) obj;
                // Dismisses only while the activity is still alive, but the settings screen opens either way.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    ltrDialog.dismiss();
                }
                PermissionUtils.openAppSettings(activity);
            }
            case 1 -> {
                FansTaskInfo fansTaskInfo = (FansTaskInfo) obj2;
                FansTaskAdapter fansTaskAdapter = (FansTaskAdapter) obj;
                String uid = fansTaskInfo.getUid();
                // No task page is opened without a uid.
                if (uid != null) {
                    // The task page is opened with the adapter's context, through the handler that
                    // the service locator returns.
                    ServiceLocator.get(UserCardHandler.class).openTask(fansTaskAdapter.context, uid);
                }
            }
            default -> {
                Dialog ltrDialog2 = (LtrDialog) obj2;
                Function0 function0 = (Function0) obj;
                // Dismissing first means the action runs while the dialog is already closing.
                ltrDialog2.dismiss();
                function0.invoke();
            }
        }
    }
}
