package app.dispatch;

import app.callbacks.CallbackHub;
import app.camera.CaptureSpec;
import app.camera.MutableOptions;
import app.camera.Options;
import app.camera2.CaptureOptions;
import app.display.Dimens;
import app.display.StatusBars;
import app.live.ui.LiveRoomActivity;
import app.config13.Logger2;
import app.logging.Toasts;
import app.support.Logger;
import app.network.ApiRequest;
import kotlin.reflect.KProperty;
import app.report2.DetectStatus;
import app.strings.StringCodec;
import app.toast.ToastQueue;
import app.ui.binding.FormBinding;

import android.hardware.camera2.CaptureRequest;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.util.Collections;

/**
 * Runs one of several deferred actions, selected by {@link #kind}, on two captured objects.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 3 pick fixed actions and any other value falls through to
     * the default branch.
     */
    public final int kind;
    /**
     * Cast in run() to a type that depends on kind, so a mismatched pair throws ClassCastException
     * when the runnable executes, not when it is built.
     */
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
            case 0:
                {
                    LazyValue lazyValue = (LazyValue) first;
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
                    CaptureController controller = lazyValue.controller;
                    // An inactive controller submits nothing; the completer, if present, fails
                    // with OperationCanceledException so callers waiting on the future are
                    // released.
                    if (!controller.active) {
                        if (completer != null) {
                            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                        }
                    } else {
                        // Submit a single request that starts the auto-exposure precapture sequence.
                        CaptureSpec.Builder builder = new CaptureSpec.Builder();
                        // Template type 1 with the repeating surface attached makes the precapture
                        // request target the same output as the running preview.
                        builder.templateType = 1;
                        builder.repeatingSurface = true;
                        MutableOptions options = MutableOptions.create();
                        CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                        Integer integer = 1;
                        // Trigger value 1 is passed as a boxed Integer because the option map is
                        // keyed by the Camera2 request key.
                        options.put(CaptureOptions.optionKey(key), integer);
                        builder.addOptions(new CaptureOptions(Options.copyOf(options)));
                        // The completer is handed to the callback, so the future completes only
                        // when the submitted request reports back.
                        builder.addCallback(new PrecaptureCallback(completer));
                        controller.requestSink.submit(Collections.singletonList(builder.build()));
                    }
                    return;
                }
            case 1:
                {
                    CallbackHub.Registration registration = (CallbackHub.Registration) first;
                    CallbackHub.Payload payload = (CallbackHub.Payload) this.second;
                    registration.callback.deliver(payload);
                    return;
                }
            case 2:
                {
                    ApiRequest request = (ApiRequest) first;
                    IOException exception = (IOException) this.second;
                    Logger.LogTag channel = ApiRequest.LOG_CHANNEL;
                    // A throwing onFailure is logged and swallowed, so one bad callback cannot
                    // stop the thread running this task.
                    try {
                        request.callback.onFailure(exception);
                    } catch (Exception e) {
                        Logger.warn(ApiRequest.LOG_CHANNEL, "ne".concat("twork onFailure exception=") + e.getMessage());
                        // This prints the original IOException, not the exception thrown by the
                        // callback.
                        exception.printStackTrace();
                    }
                    return;
                }
            case 3:
                {
                    FormBinding binding = (FormBinding) first;
                    DetectStatus status = (DetectStatus) this.second;
                    // The button is re-enabled before the outcome is known, so the user can retry
                    // after either success or failure.
                    binding.headerLayout.setEnabled(true);
                    if (status.isSuccess()) {
                        String tag = Logger2.defaultTag;
                        Logger2.info(StringCodec.decode("sterEggDialogEa"), StringCodec.decode("loadLog successUp"));
                        ToastQueue queue = Toasts.queue;
                        Toasts.show(StringCodec.decode("nd log successSe"));
                    } else {
                        ToastQueue queue = Toasts.queue;
                        // On failure the status message is appended to the toast text.
                        Toasts.show(StringCodec.decode("nd log failed Se") + status.message);
                        String tag = Logger2.defaultTag;
                        Logger2.error(StringCodec.decode("sterEggDialogEa"), StringCodec.decode("loadLog failUp"));
                    }
                    return;
                }
            default:
                {
                    View view = (View) first;
                    LiveRoomActivity activity = (LiveRoomActivity) this.second;
                    KProperty<Object>[] properties = LiveRoomActivity.delegatedProperties;
                    // The cast requires the view to sit inside a ConstraintLayout; any other
                    // parent throws ClassCastException.
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    int height = StatusBars.heightOf(activity);
                    // A reported status bar height of 0 is replaced by 32dp so the view still
                    // clears the top of the screen.
                    if (height == 0) {
                        height = (int) Dimens.dp(32);
                    }
                    // The top margin is 8dp plus the bar height, for example 8dp + 24dp gives
                    // 32dp.
                    layoutParams.topMargin = (int) Dimens.dp(8) + height;
                    String tag = Logger2.defaultTag;
                    String s = "dq".concat("-live");
                    FcmTokenListener.appendAndLog("st", "atusBarHeight=", new StringBuilder(), height, s);
                    // The params must be reassigned for the margin change to trigger a new layout.
                    view.setLayoutParams(layoutParams);
                    return;
                }
        }
    }
}
