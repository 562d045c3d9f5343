package app.upload;

import pay.ui.host.PayHostActivity;

import androidx.activity.ComponentActivity;

import PayLibrary.Logger;

public final class UploadPresenterImpl extends UploadPresenterBase {

    /** The presenter's own log tag, built with it. */
    private final Logger.LogTag logTag;

    /**
     * The binder must be a PayHostActivity, or the cast throws. Its presenter field is set to
     * this.
     */
    public UploadPresenterImpl(ComponentActivity activityRef, UploadBinder<UploadPresenterBase> binder) {
        this.logTag = new Logger.LogTag("iPresenterUp".substring(10, 12) + "iPresenterUp".substring(0, 10));
        ((PayHostActivity) binder).presenter = this;
    }

    // The lifecycle hooks this presenter has no work for (as the wallets presenter,
    // presenter2.DefaultPresenter, has none).
    @Override
    public void onCreate() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public String getTag() {
        return this.logTag.tag;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
