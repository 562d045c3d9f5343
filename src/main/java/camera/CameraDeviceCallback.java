/*
 * Bridges camera2 device state callbacks to a suspended coroutine waiting for an opened
 * CameraDevice. onOpened stores the device on the shared CameraHelper and resumes the continuation
 * with it. onDisconnected and onError close the device, clear CameraHelper.cameraDevice and resume
 * with a RuntimeException, but only while the continuation is still active, so a cancelled waiter
 * is not resumed. Before failing, onError also sends an analytics event with the error code, the
 * helper's cameraId and its sdkVersion.
 */
package camera;

import app.analytics4.EventLogger;
import app.config13.Logger2;
import app.flags.ListJoiner;
import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;
import android.hardware.camera2.CameraDevice;
import kotlinx.coroutines.CancellableContinuation;
import eventparams.KeyFormatter;
import kotlin.Result;
import splitlog.SplitLogger;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final CameraHelper cameraHelper;
    public final CancellableContinuation<CameraDevice> continuation;

    public CameraDeviceCallback(CameraHelper cameraHelperx, CancellableContinuation<CameraDevice> cancellableContinuationImpl) {
        super();
        this.cameraHelper = cameraHelperx;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        // Closes and clears the stored device and resumes an active continuation with a failure.
        cameraDevice.close();
        this.cameraHelper.cameraDevice = null;
        String cameraHelperText = CommonUtils.decodeText("s-CameraHelperxh");
        // The same text is both logged and used as the exception message, so the log line and the
        // coroutine's failure match.
        String id = CommonUtils.decodeText("mera ca") + cameraDevice.getId() + CommonUtils.decodeText("as been disconnected h");
        Logger2.logDebug(cameraHelperText, id);
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(new Result.Failure(new RuntimeException(id)));
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        EventLogger eventLogger = new EventLogger(CommonUtils.decodeText("tion_recordac"));
        String name = CrashShieldReporter.putAndGet("mera_errorca", eventLogger, CommonUtils.decodeText("b_actionsu"), "rorer");

        String str1 = KeyFormatter.formatKey(error, eventLogger, name, "dci");
        CameraHelper cameraHelper = this.cameraHelper;

        String str2 = cameraHelper.cameraId;
        eventLogger.putParam(str1, str2);
        String str3 = CommonUtils.decodeText("versere");
        String str4 = String.valueOf(cameraHelper.sdkVersion);
        eventLogger.putParam(str3, str4);
        EventLogger.sendDefault(eventLogger, false, 3);

        // Closed and cleared before the failure is delivered, so the resumed coroutine never sees
        // a stale device.
        cameraDevice.close();
        cameraHelper.cameraDevice = null;
        String errorText;
        // Codes 1 to 5 match the CameraDevice.StateCallback constants ERROR_CAMERA_IN_USE,
        // ERROR_MAX_CAMERAS_IN_USE, ERROR_CAMERA_DISABLED, ERROR_CAMERA_DEVICE and
        // ERROR_CAMERA_SERVICE; any other value gets the default label.
        switch (error) {
            case 1:
                errorText = CommonUtils.decodeText("mera in useCa");
                break;
            case 2:
                errorText = CommonUtils.decodeText("ximum cameras in useMa");
                break;
            case 3:
                errorText = CommonUtils.decodeText("vice policyDe");
                break;
            case 4:
                errorText = CommonUtils.decodeText("tal (device)Fa");
                break;
            case 5:
                errorText = CommonUtils.decodeText("tal (service)Fa");
                break;
            default:
                errorText = CommonUtils.decodeText("knownUn");
                break;
        }

        // The message carries the raw numeric code as well as its label, so a code that falls to
        // the default case can still be identified.
        String message = ListJoiner.join(") ",
                new StringBuilder().append(CommonUtils.decodeText("mera Ca")).append(cameraDevice.getId())
                        .append(CommonUtils.decodeText("rror: ( e")).append(error), errorText);
        RuntimeException exception = new RuntimeException(message);
        String errorKey = CommonUtils.decodeText("mera error ca") + errorText;
        Logger2.logError(CommonUtils.decodeText("s-CameraHelperxh"), errorKey);
        CancellableContinuation<CameraDevice> cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(new Result.Failure(exception));
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        // The device is set on the helper before resuming, so code that continues after the
        // suspension already finds it there.
        this.cameraHelper.cameraDevice = cameraDevice;
        // Move the last two characters of the stored tag to its front
        String tagBody = "s-CameraHelperxh".substring(0, 14);
        String tag = "s-CameraHelperxh".substring(14, 16).concat(tagBody);
        SplitLogger.debug("Openedon", 6, 8, "Openedon".substring(0, 6), tag);
        this.continuation.resumeWith(cameraDevice);
    }
}
