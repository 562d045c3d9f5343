package app.dispatch;

import android.app.Dialog;
import android.content.Context;

import app.live.anchorcover.PipController;
import app.live.ui2.DialogManager;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One Runnable for several deferred actions; type selects the action and target must be the
 * matching class, or the cast throws.
 */
public final class SwitchTask implements Runnable {

    public final int type;
    public final Object target;

    public SwitchTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 1:
                ProfileInstaller.writeProfile((Context) this.target);
                return;
            case 11:
                ((PipController) this.target).setPipElevation(false);
                CopyOnWriteArrayList<Dialog> copyOnWriteArrayList = DialogManager.dialogs;
                return;
        }
    }
}
