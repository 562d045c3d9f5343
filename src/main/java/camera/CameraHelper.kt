package camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import app.config13.LocalVideoHelper
import app.config13.Logger2
import jalsazo.camvideo.live.internal.widget.AutoFitSurfaceView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds one camera2 camera for preview and recording: which camera is in use, the open device,
 * its capture session, the preview size chosen for the target size, and the recording in
 * progress. Camera callbacks run on the helper's own thread (handler).
 */
class CameraHelper(private val context: Context, @JvmField val targetSize: Size) {

    companion object {
        /** The helper's usual state value: a camera that is open and not switching. */
        @JvmField
        val stable = 0

        /** The directory recordings are kept under (see LocalVideoHelper), or null. */
        @JvmStatic
        fun storageDir(): File? = LocalVideoHelper.getStorageDirectory()
    }

    private val thread = HandlerThread("s-CameraHelper").apply { start() }

    /** Runs the camera and session callbacks. */
    @JvmField
    val handler = Handler(thread.looper)

    @JvmField
    val sdkVersion = Build.VERSION.SDK_INT

    /** The camera id in use; "" until a camera is chosen. */
    @JvmField
    var cameraId: String = ""

    @JvmField
    var isBackCamera = false

    /** The open device; cleared by the device callbacks when it closes or fails. */
    @JvmField
    var cameraDevice: CameraDevice? = null

    @JvmField
    var captureSession: CameraCaptureSession? = null

    /** The preview size chosen by bindPreview. */
    @JvmField
    var previewView: Size = targetSize

    /** Registered once on the preview surface (see PreviewSetupContinuation). */
    @JvmField
    var previewCallback: PreviewSurfaceCallback? = null

    /** The recording started by RecordingSession. */
    lateinit var recording: RecordingBundle

    @JvmField
    val isRecording = AtomicBoolean(false)

    /** Whether the camera may be used; flipped by the switch task. */
    @JvmField
    var enabled = true

    /** Set once the helper is to be torn down; the stop task then releases everything. */
    @JvmField
    val released = AtomicBoolean(false)

    fun cameraManager(): CameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * The first camera whose lens faces the given way (CameraCharacteristics.LENS_FACING_FRONT 0,
     * LENS_FACING_BACK 1), else the first camera, else "".
     */
    fun findCameraId(facing: Int): String {
        val manager = cameraManager()
        val ids = manager.cameraIdList
        for (id in ids) {
            if (manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == facing) {
                return id
            }
        }
        return if (ids.isNotEmpty()) ids[0] else ""
    }

    /**
     * Picks the preview size of the camera for the target size (the largest output size that
     * fits inside it, else the smallest one) and sizes the view for it on the main thread.
     */
    suspend fun bindPreview(view: AutoFitSurfaceView, id: String) {
        val map = cameraManager().getCameraCharacteristics(id)
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val sizes = map?.getOutputSizes(ImageFormat.PRIVATE)
        if (sizes != null && sizes.isNotEmpty()) {
            val fitting = sizes.filter { it.width <= targetSize.width && it.height <= targetSize.height }
            previewView = if (fitting.isNotEmpty()) {
                fitting.maxByOrNull { it.width.toLong() * it.height }!!
            } else {
                sizes.minByOrNull { it.width.toLong() * it.height }!!
            }
        }
        @Suppress("UNCHECKED_CAST")
        val setup = PreviewSetupContinuation(this, view, null) as suspend CoroutineScope.() -> Any
        withContext(Dispatchers.Main, setup)
    }

    /** Opens cameraId; resumes with the device, or throws what the device callback reports. */
    @Suppress("MissingPermission")
    suspend fun openCamera(): CameraDevice? = suspendCancellableCoroutine { cont ->
        cameraManager().openCamera(cameraId, CameraDeviceCallback(this, cont), handler)
    }

    /** Stops the recording, closes the session and the device, and ends the camera thread. */
    fun releaseResources() {
        try {
            if (isRecording.get() && this::recording.isInitialized) {
                recording.stop2()
            }
        } catch (e: Exception) {
            Logger2.logError("s-CameraHelper", e.message ?: "")
        }
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        thread.quitSafely()
    }
}
