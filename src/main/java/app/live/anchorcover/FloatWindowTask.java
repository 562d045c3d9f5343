/*
 * Runnable whose action is chosen by mode. Mode 0 clears the controller's static front-entry and
 * float-pending flags. Any other mode logs, hides the float window registered under a key if there
 * is one, then asks the current live room callback to stop remote streams and leave the channel.
 */
package app.live.anchorcover;

import app.live.ui2.FloatWindowManager;
import app.floatwindow.FloatWindow;
import app.floatwindow.FloatWindowRegistry;
import app.rtc.RtcHelper;
import strings.StringDecoder;
import app.config13.Logger2;

public final class FloatWindowTask implements Runnable {
    public final int mode;

    public FloatWindowTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PipController.enterFromFront = false;
                PipController.floatPending = false;
                RtcHelper rtcHelper = RtcHelper.INSTANCE;
                return;
            default:
                Logger2.logDebug(StringDecoder.decode("s-AgoraFloatUtilxh"),
                        StringDecoder.decode("useAppFloatpa"));
                FloatWindow floatWindow = FloatWindowRegistry.find(StringDecoder.decode("g_float_pipta"));
                // The registry lookup can return null when no window is registered under the key;
                // hiding is then skipped.
                if (floatWindow != null) {
                    floatWindow.hide();
                }
                // The callback is read again before leaveChannel.
                LiveRoomController callback = FloatWindowManager.INSTANCE.getStateCallback();
                if (callback != null) {
                    // With no callback set, both calls are skipped and the task ends without
                    // error.
                    callback.stopRemoteStreams();
                }
                LiveRoomController callback2 = FloatWindowManager.INSTANCE.getStateCallback();
                if (callback2 != null) {
                    callback2.leaveChannel(true, false);
                }
                return;
        }
    }
}
