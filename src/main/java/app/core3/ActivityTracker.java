/*
 * Keeps a weak reference to the foreground activity in ColumnIndexes.currentActivityRef and
 * replays dialogs that were deferred while no activity was showing. The reference is set on create
 * and resume and cleared on pause, so between a pause and the next resume it is null. On resume, a
 * pending block check or a pending centered-text dialog is shown.
 */
package app.core3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.analytics.ColumnIndexes;
import app.blockdialog.BlockDialog;
import app.blockdialog.CenteredTextDialog;
import app.contract.CouponDetail;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Reference<Activity> curRef = ColumnIndexes.currentActivityRef;
        // Replaces the reference only when it points to another activity or its activity was
        // already collected. The weak reference does not keep the activity alive after
        // destruction.
        if ((curRef != null ? curRef.get() : null) != activity) {
            ColumnIndexes.currentActivityRef = new WeakReference(activity);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        CouponDetail.getInstance().handlePaused(activity);
        // Clearing on pause means readers of the reference see null while the app is between
        // activities or in the background.
        ColumnIndexes.currentActivityRef = null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Reference<Activity> curRef = ColumnIndexes.currentActivityRef;
        if ((curRef != null ? curRef.get() : null) != activity) {
            ColumnIndexes.currentActivityRef = new WeakReference(activity);
        }
        // Deferred dialogs are replayed on each resume for as long as their pending flags are set.
        if (BlockDialog.Companion.getBlockPending()) {
            BlockDialog.BlockChecker.checkBlockStatus("");
        }
        if (CenteredTextDialog.Launcher.pending) {
            CenteredTextDialog.Launcher.show2(CenteredTextDialog.Launcher.pendingBeans);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
