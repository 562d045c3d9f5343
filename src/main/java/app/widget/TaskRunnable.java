/*
 * Runnable carrying an error code and message for a LiveRoomController; the constructor fixes kind
 * to 1, so run always takes its only branch. Codes 5001 and 5007 pass without feedback, 5002 shows
 * a short toast, and every other code is logged as an error. handleError is then called only when
 * the code differs from the controller's stored state, and the state is set to the code
 * afterwards.
 */
package app.widget;

import app.live.anchorcover.LiveRoomController;

import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import jalsazo.camvideo.live.R;

/**
 * Applies a live-room error code (kind 1).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final int code;
    public final Object owner;
    public final Object message;

    public TaskRunnable(int code, LiveRoomController liveRoomController, String message) {
        kind = 1;
        this.code = code;
        this.owner = liveRoomController;
        this.message = message;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.code;
        Object obj = this.message;
        Object obj2 = this.owner;
        switch (i) {
            default:
                LiveRoomController liveRoomController = (LiveRoomController) obj2;
                String str2 = (String) obj;
                // Example: code 5002 arriving twice shows the toast both times but calls
                // handleError only the first time, because state already equals 5002 on the second
                // run.
                if (i2 != 5001) {
                    if (i2 != 5002) {
                        if (i2 != 5007) {
                            Integer errorCode = Integer.valueOf(i2);
                            String logTag = Logger2.logTag;
                            Logger2.logError("xh".concat("s-GlobalLiveController"), "to".concat("astError=") + errorCode);
                        }
                    } else {
                        kotlin.Lazy toastInstance = app.config13.ToastUtil.INSTANCE.getMainLooper();
                        ToastUtil.showShort(ResourceUtils.getString3(R.string.sg1));
                    }
                }
                if (liveRoomController.state != i2) {
                    liveRoomController.handleError(i2, str2);
                }
                liveRoomController.state = i2;
                return;
        }
    }
}
