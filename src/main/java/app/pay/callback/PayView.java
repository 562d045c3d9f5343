/*
 * Contract for a payment view that is shown and reports its outcome through an UpdateListener,
 * with a nested checker for device support and app installation.
 */
package app.pay.callback;

import android.content.Context;

import app.download4.UpdateListener;

public interface PayView {

    void setResultCallback(UpdateListener l);

    void show();

    interface PayViewAvailabilityChecker {
        boolean isSupportedOnDevice(Context context);

        boolean isAppInstalled(Context context);
    }


}
