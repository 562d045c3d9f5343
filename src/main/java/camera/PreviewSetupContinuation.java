/*
 * Coroutine body that fits the preview surface to the preview view and attaches the surface
 * callback once. It copies previewView's current width and height onto the AutoFitSurfaceView as
 * aspect ratio and fixed buffer size, then requests layout. It installs a PreviewSurfaceCallback
 * on the holder only when the helper has none, and logs an error otherwise. create and invoke
 * follow the SuspendLambda pattern: each call builds a fresh instance and runs invokeSuspend.
 * invokeSuspend has no suspension point and returns Unit.
 */
package camera;

import app.config13.Logger2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import jalsazo.camvideo.live.internal.widget.AutoFitSurfaceView;

public final class PreviewSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraHelper cameraHelper;
    public final AutoFitSurfaceView surfaceView;

    public PreviewSetupContinuation(CameraHelper cameraHelperx, AutoFitSurfaceView surfaceViewx, Continuation<? super PreviewSetupContinuation> continuationx) {
        super(2, (Continuation) continuationx);
        this.cameraHelper = cameraHelperx;
        this.surfaceView = surfaceViewx;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuationx) {
        return (Continuation<Unit>) (Continuation) new PreviewSetupContinuation(this.cameraHelper, this.surfaceView, (Continuation) continuationx);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuationx) {
        return ((PreviewSetupContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuationx)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        CameraHelper cameraHelper = this.cameraHelper;

        int width = cameraHelper.previewView.getWidth();
        int height = cameraHelper.previewView.getHeight();
        AutoFitSurfaceView surfaceView = this.surfaceView;
        // A zero height does not throw here: float division gives Infinity, or NaN when the width
        // is also 0.
        surfaceView.aspectRatio = (float) width / height;
        surfaceView.getHolder().setFixedSize(width, height);

        surfaceView.requestLayout();
        // The null check stops a second run from adding another callback to the same holder, which
        // would then get every surface event twice.
        if (cameraHelper.previewCallback != null) {
            Logger2.logError("xh".concat("s-CameraHelper"), "ha".concat("s callback"));
        } else {
            Logger2.logDebug("xh".concat("s-CameraHelper"), "be".concat("stSize=") + cameraHelper.previewView);
            cameraHelper.previewCallback = new PreviewSurfaceCallback(cameraHelper, surfaceView);
            surfaceView.getHolder().addCallback(cameraHelper.previewCallback);
        }
        return Unit.INSTANCE;
    }
}
