/*
 * Flattens a CameraX capture callback into a list of Camera2 session callbacks. Combo callbacks
 * are walked recursively, so nested combos flatten too. A wrapper yields the Camera2 callback it
 * holds, and any other callback is adapted. Each leaf therefore adds exactly one entry, in visit
 * order, to the caller's list.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureCallbacks;

import java.util.ArrayList;

public final class CallbackCollector {

    public static void collectCallback(CameraCaptureCallback callback, ArrayList<CameraCaptureSession.CaptureCallback> destination) {
        // Combined callbacks are unwrapped and each inner callback is collected.
        if (callback instanceof CameraCaptureCallbacks.ComboCameraCaptureCallback) {
            for (CameraCaptureCallback inner : ((CameraCaptureCallbacks.ComboCameraCaptureCallback) callback).getCallbacks()) {
                collectCallback(inner, destination);
            }
            return;
        }
        if (callback instanceof CaptureCallbackWrapper) {
            destination.add(((CaptureCallbackWrapper) callback).captureCallback);
        } else {
            destination.add(new CaptureCallbackAdapter(callback));
        }
    }
}
