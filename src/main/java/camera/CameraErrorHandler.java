/*
 * Coroutine exception handler for camera recording work. On an uncaught exception it logs the
 * message and posts a CallbackRunnable to CameraHelper.handler, so the callback gets the failure
 * values on that handler's thread. It then sends an analytics event with the message, cameraId and
 * sdkVersion. Registering under CoroutineExceptionHandler.Key lets the coroutine context find it.
 */
package camera;

import app.config13.Logger2;
import app.media.CrashShieldReporter;
import app.analytics4.EventLogger;
import app.thumbnail.CommonUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CameraErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CameraHelper cameraHelper;
    public final Function2 callback;

    public CameraErrorHandler(CameraHelper cameraHelper, Function2<? super Boolean, ? super String, Unit> callback) {
        super(CoroutineExceptionHandler.Key);
        this.cameraHelper = cameraHelper;
        this.callback = callback;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        String message = throwable.getMessage();
        Logger2.logError(CommonUtils.decodeText("s-CameraHelperxh"), CommonUtils.decodeText("cord re") + message);
        CameraHelper helper = this.cameraHelper;
        // The callback is queued before the event is built, so it is posted even if building or
        // sending the event throws.
        helper.handler.post(new CallbackRunnable(callback));
        EventLogger eventLogger = new EventLogger(CommonUtils.decodeText("tion_recordac"));
        String name = CrashShieldReporter.putAndGet("cord_errorre", eventLogger, CommonUtils.decodeText("b_actionsu"), "rorer");

        // String.valueOf turns a null message into the text "null" instead of failing.
        eventLogger.putParam(name, String.valueOf(throwable.getMessage()));

        String str1 = helper.cameraId;

        eventLogger.putParam(CommonUtils.decodeText("dci"), str1);
        eventLogger.putParam(CommonUtils.decodeText("versere"), String.valueOf(helper.sdkVersion));
        EventLogger.sendDefault(eventLogger, false, 3);
    }
}
