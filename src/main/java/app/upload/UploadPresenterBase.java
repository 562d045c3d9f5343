/*
 * Upload presenter base: adds create, pause, stop and refresh hooks and a tag getter to the pay
 * presenter.
 */
package app.upload;

import app.pay.ui.BasePayPresenter;

public abstract class UploadPresenterBase extends BasePayPresenter {

    public abstract void onCreate();
    public abstract void onPause();
    public abstract void onStop();
    public abstract void onRefresh();
    public abstract String getTag();
}
