package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.TagBundle;

/**
 * Adapts a CameraX capture callback to the platform one, so it can be handed to a capture
 * session: each platform event is passed on with the capture config id that the request's tag
 * bundle carries. The callback must not be null.
 */
public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    /** The tag-bundle key under which CameraX keeps a request's capture config id. */
    private static final String CAPTURE_CONFIG_ID_KEY = "CAPTURE_CONFIG_ID_KEY";

    public final CameraCaptureCallback cameraCaptureCallback;

    public CaptureCallbackAdapter(CameraCaptureCallback cameraCaptureCallback) {
        if (cameraCaptureCallback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.cameraCaptureCallback = cameraCaptureCallback;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        super.onCaptureStarted(session, request, timestamp, frameNumber);
        cameraCaptureCallback.onCaptureStarted(getCaptureConfigId(request));
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        Object tag = request.getTag();
        TagBundle tagBundle;
        if (tag != null) {
            if (!(tag instanceof TagBundle)) {
                throw new IllegalArgumentException("The tagBundle object from the CaptureResult is not a TagBundle object.");
            }
            tagBundle = (TagBundle) tag;
        } else {
            tagBundle = TagBundle.emptyBundle();
        }
        cameraCaptureCallback.onCaptureCompleted(getCaptureConfigId(request), new Camera2CameraCaptureResult(tagBundle, result));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        CameraCaptureFailure cameraFailure = new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR);
        cameraCaptureCallback.onCaptureFailed(getCaptureConfigId(request), cameraFailure);
    }

    /** The id that the request's tag bundle holds; 0 for a request without one. */
    private static int getCaptureConfigId(CaptureRequest request) {
        Object tag = request.getTag();
        if (tag instanceof TagBundle) {
            Object id = ((TagBundle) tag).getTag(CAPTURE_CONFIG_ID_KEY);
            if (id instanceof Integer) {
                return (Integer) id;
            }
        }
        return 0;
    }
}
