package app.widget;

import app.contracts.ResultContract;

import app.live.anchorcover.LiveRoomController;

import app.results.ResultListener;
import app.results.ResultRegistry;

import app.shared.InstanceHolder;

import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import jalsazo.camvideo.live.R;

/**
 * Two tasks share this class: kind 0 delivers an immediate activity result, and kind 1 applies a
 * live-room error code.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final int code;
    public final Object owner;
    public final Object message;

    public TaskRunnable(ActivityRef.ResultCallback resultCallback, int i, ResultContract.ImmediateResult result) {
        this.kind = 0;
        this.owner = resultCallback;
        this.code = i;
        this.message = result;
    }

    public TaskRunnable(int i, LiveRoomController liveRoomController, String str) {
        kind = 1;
        this.code = i;
        this.owner = liveRoomController;
        this.message = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.code;
        Object obj = this.message;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ResultRegistry resultRegistry = (ActivityRef.ResultCallback) obj2;
                Object obj3 = ((ResultContract.ImmediateResult) obj).value;
                String str = (String) resultRegistry.keyByIndex.get(i2);
                // A request code with no registered key has nowhere to go, so the result is
                // dropped.
                if (str == null) {
                    return;
                }
                ResultRegistry.Entry entry = (ResultRegistry.Entry) resultRegistry.entriesByKey.get(str);
                // With no listener registered yet, the value is stored for later delivery and any
                // pending removal of the key is cancelled.
                if ((entry != null ? entry.callback : null) == null) {
                    resultRegistry.pendingRemovals.remove(str);
                    resultRegistry.resultsByKey.put(str, obj3);
                    return;
                } else {
                    ResultListener resultListener = entry.callback;
                    // The listener fires only if the key was still waiting for a callback, so each
                    // result is delivered at most once.
                    if (resultRegistry.pendingCallbacks.remove(str)) {
                        resultListener.onResult(obj3);
                        return;
                    }
                    return;
                }
            default:
                LiveRoomController liveRoomController = (LiveRoomController) obj2;
                String str2 = (String) obj;
                // 5002 shows a toast, 5001 and 5007 are silent, and every other code is logged.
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
                // handleError runs only when the code differs from the previous one, so repeating
                // the same error is handled once.
                if (liveRoomController.state != i2) {
                    liveRoomController.handleError(i2, str2);
                }
                liveRoomController.state = i2;
                return;
        }
    }
}
