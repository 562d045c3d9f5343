/*
 * Closes the host activity once a call attempt reports success; on failure the activity stays
 * open.
 */
package app.match2;

import app.call3.CallResultCallback;
import app.velvoto.invite.VelvoToActivity;

public final class CallEndListener implements CallResultCallback {
    public final VelvoToActivity host;

    public CallEndListener(VelvoToActivity host) {
        this.host = host;
    }

    @Override
    public final void onResult(boolean success) {
        if (success) {
            host.finish();
        }
    }
}
