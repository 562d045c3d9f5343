/*
 * Runs a deferred action chosen by an integer kind code on two captured objects. The actions are
 * reporting a request failure, showing a DetectStatus result through a form binding, or pushing a
 * live-room view below the status bar. run() casts both objects to the types its branch needs, so
 * a payload that does not match kind fails with ClassCastException only when the action runs.
 */
package app.dispatch;

import app.kv.ViewUtils;
import app.device5.StatusBarUtils;
import app.live.ui.LiveRoomActivity;
import app.config13.Logger2;
import app.config13.ToastUtil;
import app.support.Logger;
import app.network.ApiRequest;
import kotlin.reflect.KProperty;
import app.report2.DetectStatus;
import app.strings.StringCodec;
import app.ui.binding.FormBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;

/**
 * Runs one of several deferred actions, selected by {@link #kind}, on two captured objects.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(); 2 and 3 pick fixed actions and any other value falls through to
     * the default branch (kind 0 was CameraX's own auto-exposure precapture task and kind 1 its
     * capture-callback delivery to an executor, which no caller passes).
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                {
                    ApiRequest request = (ApiRequest) first;
                    IOException exception = (IOException) this.second;
                    Logger.LogTag channel = ApiRequest.LOG_CHANNEL;
                    try {
                        request.callback.onFailure(exception);
                    } catch (Exception e) {
                        Logger.warn(ApiRequest.LOG_CHANNEL, "ne".concat("twork onFailure exception=") + e.getMessage());
                        exception.printStackTrace();
                    }
                    return;
                }
            case 3:
                {
                    FormBinding binding = (FormBinding) first;
                    DetectStatus status = (DetectStatus) this.second;
                    // The header is re-enabled before the status check, so it comes back whether
                    // the outcome succeeded or failed.
                    binding.headerLayout.setEnabled(true);
                    if (status.isOk()) {
                        String tag = Logger2.defaultTag;
                        Logger2.info(StringCodec.decode("sterEggDialogEa"), StringCodec.decode("loadLog successUp"));
                        kotlin.Lazy queue = ToastUtil.INSTANCE.getMainLooper();
                        ToastUtil.showShort(StringCodec.decode("nd log successSe"));
                    } else {
                        kotlin.Lazy queue = ToastUtil.INSTANCE.getMainLooper();
                        // On failure, the toast text is the decoded prefix with
                        // status.getMessage() appended.
                        ToastUtil.showShort(StringCodec.decode("nd log failed Se") + status.getMessage());
                        String tag = Logger2.defaultTag;
                        Logger2.error(StringCodec.decode("sterEggDialogEa"), StringCodec.decode("loadLog failUp"));
                    }
                    return;
                }
            default:
                {
                    View view = (View) first;
                    LiveRoomActivity activity = (LiveRoomActivity) this.second;
                    // The cast requires the view's params to be ConstraintLayout.LayoutParams; the
                    // params object is changed in place and takes effect only when it is set back
                    // on the view.
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    int height = StatusBarUtils.getStatusBarHeight(activity);
                    // A status bar height of zero falls back to 32dp, so the view is still pushed
                    // down: the margin becomes 8dp plus 32dp, that is 40dp in pixels.
                    if (height == 0) {
                        height = (int) ViewUtils.dpToPx(32);
                    }
                    layoutParams.topMargin = (int) ViewUtils.dpToPx(8) + height;
                    String tag = Logger2.defaultTag;
                    String s = "dq".concat("-live");
                    FcmTokenListener.appendAndLog("st", "atusBarHeight=", new StringBuilder(), height, s);
                    view.setLayoutParams(layoutParams);
                    return;
                }
        }
    }
}
