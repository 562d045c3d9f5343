package callresult;

import app.call.activity.CallBackActivity;
import app.call3.CallResultCallback;

/**
 * Outcome of the call started from the call-back screen: once the call is started the screen is
 * closed; when it could not be started the screen stays open.
 */
public final class CallBackResultHandler implements CallResultCallback {
    public final CallBackActivity host;

    public CallBackResultHandler(CallBackActivity host) {
        this.host = host;
    }

    @Override
    public final void onResult(boolean success) {
        if (success) {
            host.finish();
        }
    }
}
