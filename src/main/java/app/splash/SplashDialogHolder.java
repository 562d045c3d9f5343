/*
 * Presenter with no view setup that keeps the splash AlertDialog. BeautyClickListener reads and
 * clears the same field, so either side may end up dismissing it first.
 */
package app.splash;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.base3.LifecycleViewPresenter;

/**
 * 持有一个弹窗，并在 onDetach 时关闭它
 */
public final class SplashDialogHolder extends LifecycleViewPresenter {

    public SplashDialogHolder(View rootView, LifecycleOwner owner, boolean isRefreshbef) {
        super(rootView, owner, isRefreshbef);
    }

    public boolean dismissed;
    public AlertDialog dialog;

    @Override
    public final void initView(View view) {}

    @Override
    public final void onDetach() {
        Dialog d = this.dialog;
        if (d != null) {
            d.dismiss();
        }
        // Nulling after dismissal makes a second detach, or a later click, skip the dismiss call.
        this.dialog = null;
    }
}
