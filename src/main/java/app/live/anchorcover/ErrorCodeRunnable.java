/*
 * Handles one error code reported to a LiveStreamController. Code 5002 shows a short toast from a
 * string resource, 5001 writes error and record log lines, 5007 adds nothing, and any other code
 * is logged as an error. After that, the controller hears about the code through onLiveEvent only
 * when it differs from the code stored in renderRetryCount. The stored value is then replaced with
 * this code.
 */
package app.live.anchorcover;

import StringDecoder.StringDecoder;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import jalsazo.camvideo.live.R;

public final class ErrorCodeRunnable implements Runnable {
    public final int $code;
    public final LiveStreamController this$0;
    public final String $errorMsg;

    public ErrorCodeRunnable(int i, LiveStreamController liveStreamController, String str) {
        this.$code = i;
        this.this$0 = liveStreamController;
        this.$errorMsg = str;
    }

    @Override
    public final void run() {
        int $code2 = this.$code;
        switch ($code2) {
            case 5002:
                ToastUtil.showShort(ResourceUtils.getString(R.string.sg1));
                break;
            case 5001:
                StringDecoder.decode("");
                Integer codeValue = $code2;
                String message = StringDecoder.decode("astError=to") + codeValue;
                Logger2.error(LiveStreamController.TAG, message);
                Logger2.record(StringDecoder.decode("ting-logda"), "" + StringDecoder.decode("seLiveStreamingController toastErrorBa"));
                com.google.android.exoplayer2.util.u.b2(4121, null);
                break;
            case 5007:
                break;
            default:
                Logger2.error(LiveStreamController.TAG, "rt".concat("c errorCode ") + $code2);
                break;
        }
        final LiveStreamController liveStreamController = this.this$0;
        // only report when the code changed since the last one
        if (liveStreamController.renderRetryCount != $code2) {
            liveStreamController.onLiveEvent($code2, $errorMsg);
        }
        // The code is stored even when it is unchanged, so a code that repeats back to back
        // reaches onLiveEvent once. For example, 5002 then 5002 reports once, while 5002, 5001,
        // 5002 reports three times.
        liveStreamController.renderRetryCount = $code2;
    }
}
