/*
 * The mode is fixed when the task is built, and run executes later, for example after the 600 ms
 * delay used by UserEventRunnable. The constructor does no cast, so a controller of the wrong kind
 * for its mode fails with a ClassCastException only when run executes.
 */
package app.live.anchorcover;

import android.view.View;
import StringDecoder.StringDecoder;
import app.config13.Logger2;
import liveroom.controller.BaseRoomController;

/**
 * A delayed task with two uses. mode 0 runs the render frame check on a LiveStreamController. Any
 * other mode logs the heights of the host containers on a DualHostVideoController.
 */
public final class ViewHeightLogger implements Runnable {
    public final int $mode;
    public final BaseRoomController this$0;
    public final int $uid;

    /**
     * The arguments come in a different order from the fields: controller, uid, then mode.
     */
    public ViewHeightLogger(BaseRoomController baseRoomController, int i, int mode) {
        this.$mode = mode;
        this.this$0 = baseRoomController;
        this.$uid = i;
    }

    @Override
    public final void run() {
        int mode = this.$mode;
        int uid2 = this.$uid;
        BaseRoomController baseRoomController = this.this$0;
        switch (mode) {
            case 0:
                // The cast requires a LiveStreamController for mode 0.
                LiveStreamController.onFirstRenderSuccess((LiveStreamController) baseRoomController, uid2);
                return;
            default: {
                DualHostVideoController hostLayoutController = (DualHostVideoController) baseRoomController;
                View cHC = hostLayoutController.currentHostContainer;
                // Either container may be null; its height is then logged as null instead of
                // failing.
                Integer currentHeightH = cHC != null ? Integer.valueOf(cHC.getHeight()) : null;
                View oHC = hostLayoutController.otherHostContainer;
                Integer otherHeightH = oHC != null ? Integer.valueOf(oHC.getHeight()) : null;
                // The log line holds the uid followed by the two container heights, current first.
                String s = StringDecoder.decode("Height2=pk") + uid2 + StringDecoder.decode("eight1=,h") + currentHeightH
                        + StringDecoder.decode("eight2=,h") + otherHeightH;
                Logger2.info(DualHostVideoController.TAG, s);
                return;
            }
        }
    }
}
