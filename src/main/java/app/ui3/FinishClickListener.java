/*
 * Handles a click in CameraPermissionActivity: it makes the view unclickable, finishes the
 * activity, and posts a ViewReenableRunnable that makes the view clickable again 600 ms later.
 */
package app.ui3;

import app.anchor.income.CameraPermissionActivity;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {

    public final View view;
    public final CameraPermissionActivity activity;

    public FinishClickListener(View view, CameraPermissionActivity cameraPermissionActivity) {
        this.view = view;
        this.activity = cameraPermissionActivity;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Set before finish so taps in the next 600 ms are not handled as clicks.
        view.setClickable(false);
        this.activity.finish();
        view.postDelayed(new ViewReenableRunnable(view), 600L);
    }
}
