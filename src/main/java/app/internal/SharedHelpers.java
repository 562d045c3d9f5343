package app.internal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import android.util.Log;

import channel.CallChannelKeys;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's own static helpers that R8 parked in this package: the loading dialog, the stage
 * reports of the activation requests, the recharge reward state that the rooms share, and the
 * writing of a key into a message's remote extension.
 */
public final class SharedHelpers {
    private static final String ACTIVATION_TAG = "InstallTracker";

    /** Set while a forced payment flow runs; the reward dialog then closes its whole activity. */
    public static boolean T;

    /** The timed recharge entrance: positive while it is shown, 0 when it has no display time. */
    public static int g;

    private SharedHelpers() {
    }

    /** A loading dialog that neither back nor an outside touch closes. */
    public static Dialog g(Context context) {
        return g(context, false, 62);
    }

    /**
     * A loading dialog: a spinner on a transparent window. {@code defaults} marks the optional
     * settings that keep their default (bit 2: cancelable, bit 3: cancel on outside touch); the
     * one that is not marked takes {@code value}.
     */
    public static Dialog g(Context context, boolean value, int defaults) {
        boolean cancelable = (defaults & 4) == 0 && value;
        boolean cancelOnTouchOutside = (defaults & 8) == 0 && value;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout content = new FrameLayout(context);
        ProgressBar spinner = new ProgressBar(context);
        content.addView(spinner, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    /** The device-id request failed at the given stage. */
    public static void bo(String stage) {
        Log.d(ACTIVATION_TAG, "device id request failed: " + stage);
    }

    /** The sign-in request failed at the given stage. */
    public static void gp(String stage) {
        Log.d(ACTIVATION_TAG, "sign-in request failed: " + stage);
    }

    /** The install request failed at the given stage. */
    public static void eq(String stage) {
        Log.d(ACTIVATION_TAG, "install request failed: " + stage);
    }

    /** One step of an install request, with the attempt number it belongs to. */
    public static void d1(int attempt, String step, String install) {
        Log.d(ACTIVATION_TAG, "install request #" + attempt + " " + step + " " + install);
    }

    /**
     * Puts one value under the key's name into the message's remote extension, keeping the keys
     * already there; a message without an extension gets a new map.
     */
    public static void Y(IMMessage message, CallChannelKeys key, Object value) {
        Map<String, Object> extension = message.getRemoteExtension();
        if (extension == null) {
            extension = new HashMap<>();
        }
        extension.put(key.getKey(), value);
        message.setRemoteExtension(extension);
    }
}
