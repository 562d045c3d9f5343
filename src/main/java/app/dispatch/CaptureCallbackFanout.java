/*
 * Forwards every capture-session event it receives to a fixed list of capture callbacks, so the
 * camera gets one callback object while several listeners watch the same captures. The constructor
 * fills the list once and drops NoOpCaptureCallback instances. Each override then walks the list
 * in insertion order and passes its arguments through unchanged. The list is public and mutable,
 * so a listener added later also gets the next event. An exception thrown by one listener leaves
 * the loop, and the listeners after it miss that event.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans a single capture callback out to several underlying listeners.
 *
 * Each callback is invoked on all listeners in the order they were added.
 */
public final class CaptureCallbackFanout extends CameraCaptureSession.CaptureCallback {

    /**
     * Holds the listeners in the order the constructor received them. An empty input list, or one
     * holding only no-op callbacks, leaves it empty, and then every event is dropped.
     */
    public final ArrayList<CameraCaptureSession.CaptureCallback> callbacks = new ArrayList<CameraCaptureSession.CaptureCallback>();

    /**
     * Creates a CaptureCallbackFanout object from a list of
     * capture callback objects.
     *
     * Callbacks that are {@link NoOpCaptureCallback} instances are left out.
     */
    public CaptureCallbackFanout(List<CameraCaptureSession.CaptureCallback> captureCallbacks) {
        // Iterating a null list throws NullPointerException. A null element is not an instance of
        // NoOpCaptureCallback, so it is kept and fails on the first event forwarded to it.
        for (CameraCaptureSession.CaptureCallback captureCallback : captureCallbacks) {
            // NoOpCaptureCallback instances are filtered out and never receive capture
            // callbacks.
            if (captureCallback instanceof NoOpCaptureCallback) {
                // Skipped.
            } else {
                callbacks.add(captureCallback);
            }
        }
    }

    @Override
    public final void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface surface, long frameNumber) {
        // Delegation is synchronous, so every listener runs on the thread that delivers the event
        // to this fanout, one after another.
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureBufferLost(session, request, surface, frameNumber);
        }
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureCompleted(session, request, result);
        }
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureFailed(session, request, failure);
        }
    }

    @Override
    public final void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureProgressed(session, request, partialResult);
        }
    }

    @Override
    public final void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureSequenceAborted(session, sequenceId);
        }
    }

    @Override
    public final void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureSequenceCompleted(session, sequenceId, frameNumber);
        }
    }

    @Override
    public final void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        for (CameraCaptureSession.CaptureCallback callback : callbacks) {
            callback.onCaptureStarted(session, request, timestamp, frameNumber);
        }
    }
}
