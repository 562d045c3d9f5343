/*
 * Operations a fake call screen invokes: call control, media toggles, a payment of a given amount,
 * and the current scene.
 */
package app.call8;

import android.content.Context;

import app.config11.CallScene;

public interface FakeCallListener {
    void dismiss();

    void hangUp();

    void setCameraOn(boolean enabled);

    void setMuted(boolean enabled);

    void setVideoEnabled(boolean enabled);

    void startCall();

    void startPay(int amount, Context context);

    CallScene getScene();
}
