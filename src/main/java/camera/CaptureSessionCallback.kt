/*
 * Turns the camera2 capture-session configuration callbacks into the result of a suspended
 * coroutine. onConfigured resumes the continuation with the session. onConfigureFailed sends an
 * analytics event, logs, and resumes it with an exception. onConfigureFailed and onClosed clear
 * the helper's stored session only when it is the session being reported, so a newer session stays
 * in place.
 */
package camera

import splice.SplitText

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice

import app.analytics4.EventLogger
import codec.StringCodec
import app.event.EventKeys
import app.config13.Logger2 as Logger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Callback for CameraDevice.createCaptureSession. */
class CaptureSessionCallback(
    private val device: CameraDevice,
    private val continuation: Continuation<CameraCaptureSession>,
    private val helper: CameraHelper
) : CameraCaptureSession.StateCallback() {
    /**
     * The event carries the failing device id and whether the back camera is selected, and is sent
     * before the continuation is failed.
     */
    override fun onConfigureFailed(session: CameraCaptureSession) {
        EventLogger(StringCodec.decode("tion_recordac")).apply {
            putParam(
                EventKeys.putAndDecode("pture_errorca", this, StringCodec.decode("b_actionsu"), "dci"),
                session.device.id
            )
            putParam(StringCodec.decode("versere"), helper.isBackCamera.toString())
        }.send()
        if (session == helper.captureSession) helper.captureSession = null
        val error = RuntimeException(
            StringCodec.decode("mera ca") + session.device.id + StringCodec.decode("ession configuration failed s")
        )
        Logger.e(StringCodec.decode("s-CameraHelperxh"), error.message.toString())
        // The waiting suspendCoroutine in the caller throws this RuntimeException.
        continuation.resumeWithException(error)
    }

    override fun onConfigured(session: CameraCaptureSession) {
        Logger.d(
            StringCodec.decode("s-CameraHelperxh"),
            StringCodec.decode("mera ca") + device.id + StringCodec.decode("tart capture s")
        )
        // The caller receives the configured session and becomes responsible for storing it and
        // issuing requests.
        continuation.resume(session)
    }

    override fun onClosed(session: CameraCaptureSession) {
        if (session == helper.captureSession) helper.captureSession = null
        // The log tag is built by moving the last two characters of the literal to the front.
        val tag = "s-CameraHelperxh".substring(14, 16) + "s-CameraHelperxh".substring(0, 14)
        val builder = StringBuilder()
        // The message prefix is assembled by SplitText from slices of the literal, and the device
        // id is appended after it.
        SplitText.appendParts("pture onClosed ca", 15, 17, "pture onClosed ca".substring(0, 15), builder)
        Logger.d(tag, builder.append(session.device.id).toString())
    }
}
