package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureCallbacks;

import java.util.ArrayList;

public final class CallbackCollector {

    /**
     * Wrapped callbacks are unwrapped so the platform callback is added directly; any other base
     * type gets an adapter.
     */
    public static void collectCallback(CameraCaptureCallback callback, ArrayList<CameraCaptureSession.CaptureCallback> destination) {
        // Combined callbacks are not accepted and throw a NullPointerException here.
        if (callback instanceof CameraCaptureCallbacks.ComboCameraCaptureCallback) {
            throw null;
        }
        if (callback instanceof CaptureCallbackWrapper) {
            destination.add(((CaptureCallbackWrapper) callback).captureCallback);
        } else {
            destination.add(new CaptureCallbackAdapter(callback));
        }
    }
}
