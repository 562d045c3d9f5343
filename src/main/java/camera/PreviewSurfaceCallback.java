/*
 * Surface holder listener installed by PreviewSetupContinuation. When the surface is created, it
 * applies the preview view's current width and height to the AutoFitSurfaceView as aspect ratio
 * and fixed size, then logs both sizes. surfaceChanged and surfaceDestroyed only log. It keeps the
 * shared CameraHelper so it reads previewView at callback time rather than when it was installed.
 */
package camera;

import app.config13.Logger2;
import app.misc.MediaFactory;
import app.thumbnail.CommonUtils;
import android.view.SurfaceHolder;
import jalsazo.camvideo.live.internal.widget.AutoFitSurfaceView;
import splitlog.SplitLogger;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final AutoFitSurfaceView surfaceView;
    public final CameraHelper cameraHelper;

    public PreviewSurfaceCallback(CameraHelper cameraHelper, AutoFitSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.cameraHelper = cameraHelper;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Logger2.logDebug(CommonUtils.decodeText("s-CameraHelperxh"),
                MediaFactory.buildKey("rfaceChanged width=su", new StringBuilder(), width, "eight=,h", height));

    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        CameraHelper cameraHelper = this.cameraHelper;
        int width = cameraHelper.previewView.getWidth();
        int height = cameraHelper.previewView.getHeight();
        AutoFitSurfaceView surfaceView = this.surfaceView;
        // Repeats the sizing from PreviewSetupContinuation with the dimensions current when the
        // surface exists; a zero height again gives Infinity or NaN.
        surfaceView.aspectRatio = (float) width / height;
        surfaceView.getHolder().setFixedSize(width, height);

        surfaceView.requestLayout();
        // The surface width and height are read right after requestLayout, which only schedules a
        // layout pass, so they may still show the previous layout.
        Logger2.logDebug(CommonUtils.decodeText("s-CameraHelperxh"),
                CommonUtils.decodeText("eview size: pr") + cameraHelper.previewView
                        + CommonUtils.decodeText(" surface size:  \n") + surfaceView.getWidth() + CommonUtils.decodeText("  x") + surfaceView.getHeight());
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Move the last two characters of the stored tag to its front
        String tagBody = "s-CameraHelperxh".substring(0, 14);
        String tag = "s-CameraHelperxh".substring(14, 16).concat(tagBody);
        SplitLogger.debug("rfaceDestroyedsu", 14, 16, "rfaceDestroyedsu".substring(0, 14), tag);
    }
}
