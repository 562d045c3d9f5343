package app.upload;

import pay.ui.host.PayHostActivity;

import androidx.activity.ComponentActivity;

import PayLibrary.Logger;

public final class UploadPresenterImpl extends UploadPresenterBase {

    /**
     * The binder must be a PayHostActivity, or the cast throws. Its presenter field is set to
     * this.
     */
    public UploadPresenterImpl(ComponentActivity activityRef, UploadBinder<UploadPresenterBase> binder) {
        new Logger.LogTag("iPresenterUp".substring(10, 12) + "iPresenterUp".substring(0, 10));
        ((PayHostActivity) binder).presenter = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
