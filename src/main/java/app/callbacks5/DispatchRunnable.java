package app.callbacks5;

import app.call.ui.ScreenRecordController;
import app.config13.LocalVideoHelper;
import app.liveroom.ui.TelneRixFragment;
import app.transcode.CompressCallback;
import app.transcode.VideoTranscoder;

import android.webkit.WebView;

import java.util.ArrayList;

/**
 * Shared runnable keyed by action; target must match the type cast in the chosen branch.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int action;

    public DispatchRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 3: {
                VideoTranscoder videoTranscoder = (VideoTranscoder) this.target;
                CompressCallback compressCallback = videoTranscoder.callback;
                if (compressCallback != null) {
                    compressCallback.onCompressed(videoTranscoder.videoInfo);
                    return;
                }
                return;
            }
            case 5: {
                WebView webView = ((TelneRixFragment) this.target).webView;
                if (webView != null) {
                    webView.onResume();
                    return;
                }
                return;
            }
            case 6: {
                ScreenRecordController controller = (ScreenRecordController) this.target;
                ArrayList records = LocalVideoHelper.records;
                // Asks for screen capture permission from the controller's activity.
                LocalVideoHelper.requestScreenCapture(controller.activity);
                return;
            }
            default: {
                return;
            }
        }
    }
}
