/*
 * Runs the whole start-recording sequence in one suspend function. It picks and opens a camera,
 * builds a timestamped output path, and chooses a recording size and frame rate from the camera's
 * stream configurations. It then prepares and starts a Recorder and replaces the helper's capture
 * session with one that feeds both the preview surface and the recorder's input surface. State is
 * shared through CameraHelper: cameraId, cameraDevice, captureSession, recording and isRecording.
 * Early returns report false, and success reports true with the file path.
 */
package camera

import builders.BuilderStart

import splice.SplitText

import textjoin.JoinText

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.MediaRecorder
import android.util.Range
import android.util.Size

import jalsazo.camvideo.live.internal.widget.AutoFitSurfaceView

import java.io.File

import codec.StringCodec
import errlog.ErrorLog
import app.config13.Logger2 as Logger
import msglog.MessageLog

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts a video recording on the camera of CameraHelper and reports the file path to the callback.
 */
class RecordingSession(
    private val cameraHelper: CameraHelper,
    private val previewView: AutoFitSurfaceView,
    private val callback: (Boolean, String) -> Unit
) {
    /**
     * Suspends while the new capture session is configured, and switches to Dispatchers.Main only
     * to call the callback.
     */
    suspend fun start() {
        val helper = cameraHelper
        val view = previewView

        // The id is chosen from isBackCamera before the preview is bound, so bindPreview and the
        // device check below see the new id.
        helper.cameraId = helper.findCameraId(if (helper.isBackCamera) 1 else 0)
        helper.bindPreview(view, helper.cameraId)
        val openedDevice = helper.cameraDevice
        // An open device is reused only if it belongs to the chosen camera; a null result is
        // checked only after the path and config have been computed.
        val device: CameraDevice? = if (openedDevice != null && openedDevice.id == helper.cameraId) {
            helper.cameraDevice
        } else {
            helper.openCamera()
        }

        // This surface becomes the preview target of the recording session created below.
        val mediaSurface = view.holder.surface

        val builder = StringBuilder()
        // A missing storage directory or any exception gives a null path, and the recording is
        // then reported as failed.
        val path = try {
            val file = CameraHelper.storageDir()
            if (file != null) {
                val dirPath = file.absolutePath + File.separator + "re" + "cord_video_28"
                val f = File(dirPath)
                if (!f.exists()) f.mkdirs()
                f.path
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (path == null) {
            withContext(Dispatchers.Main) { callback(false, "") }
            return
        }
        // The path is the directory, a separator and the current time in milliseconds, followed by
        // a suffix that JoinText joins from slices of the literal.
        builder.append(path).append(File.separator).append(System.currentTimeMillis())
        val filePath = JoinText.appendPartsToString("p4.m", 2, 4, "p4.m".substring(0, 2), builder)

        // Sensor orientation
        val number = helper.cameraManager().getCameraCharacteristics(helper.cameraId)
            .get(CameraCharacteristics.SENSOR_ORIENTATION)
        // A missing SENSOR_ORIENTATION falls back to 0, and the value is handed to Recorder.
        val intValue = (number ?: 0).toInt()

        // Build video configs
        val manager = helper.cameraManager()
        val currentId = helper.cameraId
        val targetSize = helper.targetSize
        val all = ArrayList<CameraInfo>()
        // Every camera is scanned; entries for other ids are filtered out after the loop.
        for (cameraId in manager.cameraIdList) {
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            // LENS_FACING values 1, 0 and 2 are the back, front and external constants; null or
            // any other value is labelled unknown.
            val facingLabel = if (facing != null && facing == 1) "Ba" + "ck" else {
                if (facing != null && facing == 0) "Fr" + "ont" else {
                    if (facing != null && facing == 2) "Ex" + "ternal" else "Un" + "known"
                }
            }
            val capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
            val scalerMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            if (capabilities != null) {
                // Only cameras reporting capability 0 (backward compatible) are listed
                if (capabilities.contains(0) && scalerMap != null) {
                    val videoSizes = scalerMap.getOutputSizes(MediaRecorder::class.java)
                    if (videoSizes != null) {
                        for (sizes in videoSizes) {
                            // The minimum frame duration is in nanoseconds, so 33,333,333 ns gives
                            // d ≈ 0.0333 s and an fps of 30; a zero duration gives 0 and the label
                            // N/A.
                            val d = scalerMap.getOutputMinFrameDuration(
                                MediaRecorder::class.java, sizes
                            ) / 1.0E9
                            val i = if (d > 0) (1.0 / d).toInt() else 0
                            val s = if (i > 0) i.toString() else "N/" + "A"
                            all.add(
                                CameraInfo(
                                    BuilderStart.of(facingLabel).append(StringCodec.decode(" (")).append(cameraId)
                                        .append(StringCodec.decode(") ")).append(sizes).append(' ').append(s)
                                        .append(StringCodec.decode("PS F")).toString(),
                                    cameraId, sizes, i
                                )
                            )
                        }
                    }
                }
            }
        }
        val matching = ArrayList<CameraInfo>()
        for (item in all) {
            // An exact width and height match on the current camera wins, taking the first such
            // entry in scan order.
            if (item.cameraId == currentId && item.size.width == targetSize.width && item.size.height == targetSize.height)
                matching.add(item)
        }
        val config = if (matching.isNotEmpty()) matching[0] else {
            val candidates = ArrayList<CameraInfo>()
            // Otherwise, candidates are entries of the current camera at least as wide as the
            // target, sorted by ascending width.
            for (item in all) {
                if (item.cameraId == currentId && item.size.width >= targetSize.width) candidates.add(item)
            }
            val sorted = candidates.sortedWith(Comparator { (_, _, size), (_, _, size2) ->
                size.width.compareTo(size2.width)
            })
            if (sorted.isNotEmpty()) {
                var configItem2 = sorted[0]
                // Keeps the last entry not taller than the target and stops at the first taller
                // one; with target 1300x720 and candidates 1440x720 and 1920x1080, the result is
                // 1440x720.
                for (i in sorted) {
                    configItem2 = if (i.size.height > targetSize.height) break else i
                }
                configItem2
            } else {
                // With no candidates at all, a fallback with an empty label, the target size and
                // 30 fps is used.
                CameraInfo("", currentId, Size(targetSize.width, targetSize.height), 30)
            }
        }

        if (device == null) {
            withContext(Dispatchers.Main) { callback(false, "") }
            return
        }
        // The lambda lets the recorder update isRecording through the helper.
        val recorderFactory = Recorder(config, intValue, filePath) { bool -> helper.isRecording.set(bool) }
        val recorder = recorderFactory.mediaRecorder
        // The flag is set before prepare and start, and is cleared again if either of them
        // throws.
        helper.isRecording.set(true)
        try {
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            helper.isRecording.set(false)
            // The recorder and its input surface are released and the exception is rethrown, so
            // the callback is not called on this path.
            recorder.release()
            recorderFactory.inputSurface.value.release()
            throw e
        }

        val startTag = "s-CameraHelperxh".substring(14, 16) + "s-CameraHelperxh".substring(0, 14)
        val startLog = StringBuilder()
        SplitText.appendParts("art record path=st", 16, 18, "art record path=st".substring(0, 16), startLog)
        Logger.i(startTag, startLog.append(filePath).toString())

        // Stored before the new session is built, because the surface list and the repeating
        // request read it back from the helper.
        helper.recording = RecordingBundle(recorderFactory, mediaSurface)

        try {
            // Closing the old session is best effort: an exception is only logged and a new
            // session is still created.
            helper.captureSession?.close()
        } catch (e: Exception) {
            val errorTag = "s-CameraHelperxh".substring(14, 16) + "s-CameraHelperxh".substring(0, 14)
            val errorLog = StringBuilder()
            SplitText.appendParts("cord re", 5, 7, "cord re".substring(0, 5), errorLog)
            ErrorLog.appendAndLog(errorLog, e, errorTag)
        }
        val recoverySurfaces = helper.recording.let { listOf(it.surface, it.recorder.inputSurface.value) }
        // Suspends until CaptureSessionCallback resumes: onConfigured returns the session here,
        // and onConfigureFailed makes this call throw.
        val newSession = suspendCoroutine<CameraCaptureSession> { cont ->
            device.createCaptureSession(
                recoverySurfaces,
                CaptureSessionCallback(device, cont, helper),
                null,
            )
        }
        helper.captureSession = newSession
        val session = helper.captureSession
        if (session != null) {
            val recOut = helper.recording
            val recBuilder = session.device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
            recBuilder.addTarget(recOut.surface)
            val videoRecorder = recOut.recorder
            recBuilder.addTarget(videoRecorder.inputSurface.value)
            val vc = videoRecorder.config
            // The auto-exposure target range is pinned to the recorder config's fps, for example
            // Range(30, 30).
            recBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(vc.fps, vc.fps))
            val recRequest = recBuilder.build()
            // The repeating request has no listener or handler and keeps running until the session
            // is closed or replaced.
            session.setRepeatingRequest(recRequest, null, null)
        }
        val doneTag = "s-CameraHelperxh".substring(14, 16) + "s-CameraHelperxh".substring(0, 14)
        val doneLog = StringBuilder()
        SplitText.appendParts("cord file re", 10, 12, "cord file re".substring(0, 10), doneLog)
        MessageLog.appendAndLog(doneLog, filePath, doneTag)
        // The full file path is delivered on the main dispatcher only after the repeating request
        // has been set.
        withContext(Dispatchers.Main) {
            callback(true, filePath)
        }
    }
}
