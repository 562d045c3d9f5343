/*
 * Handles a session error by rebuilding the stream pipeline for the captured camera id and size.
 * It acts only while the use case still has a camera and that camera's id equals the captured one.
 */
package app.callbacks;

import android.util.Size;

import java.util.Objects;

import app.camera.SessionSettings;

public final class SurfaceErrorHandler implements SessionSettings.ErrorCallback {
    public final StreamUseCase useCase;
    public final Size size;
    public final String cameraId;

    public SurfaceErrorHandler(StreamUseCase useCase, String cameraId, Size size) {
        this.useCase = useCase;
        this.cameraId = cameraId;
        this.size = size;
    }

    @Override
    public final void onError() {
        StreamUseCase useCase = this.useCase;
        if (useCase.getCamera() != null && Objects.equals(this.cameraId, useCase.getCameraId())) {
            useCase.resetPipeline(this.size, this.cameraId);
        }
    }
}
