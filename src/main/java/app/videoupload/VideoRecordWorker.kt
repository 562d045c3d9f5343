package app.videoupload

import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.SurfaceHolder
import app.config13.Logger2
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The recording thread of the video upload tab: it opens the front camera on the preview
 * surface, records it with sound into a file and hands the file back on the main thread.
 * Steps (handle): START_RECORD opens the camera and starts recording, STOP_RECORD stops and
 * delivers the file, RESET stops and throws the file away, RELEASE ends the thread.
 */
@Suppress("DEPRECATION")
class VideoRecordWorker(private val outputDir: File) : HandlerThread("video-record-upload") {
    /** True while the recorder is writing. */
    @JvmField val recording = AtomicBoolean(false)

    /** True while the camera session is open (from start until stop or reset). */
    val isRunning = AtomicBoolean(false)

    val handler: Handler

    /** The preview surface; set by the fragment once the surface exists. */
    @Volatile
    var previewHolder: SurfaceHolder? = null

    /** Receives the recorded file (null when the recording failed) on the main thread. */
    var onRecorded: ((File?) -> Unit)? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null

    init {
        start()
        handler = Handler(looper)
    }

    fun handle(kind: Int) {
        when (kind) {
            START_RECORD -> startRecording()
            STOP_RECORD -> stopRecording(true)
            RESET -> stopRecording(false)
            RELEASE -> {
                stopRecording(false)
                quitSafely()
            }
        }
    }

    private fun startRecording() {
        if (isRunning.get()) return
        val file = File(outputDir, "record_" + System.currentTimeMillis() + ".mp4")
        try {
            val cam = Camera.open(frontCameraId())
            camera = cam
            previewHolder?.let { cam.setPreviewDisplay(it) }
            cam.startPreview()
            cam.unlock()
            val rec = MediaRecorder()
            recorder = rec
            rec.setCamera(cam)
            rec.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            rec.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            rec.setProfile(CamcorderProfile.get(frontCameraId(), CamcorderProfile.QUALITY_480P))
            rec.setOutputFile(file.absolutePath)
            previewHolder?.let { rec.setPreviewDisplay(it.surface) }
            rec.prepare()
            rec.start()
            outputFile = file
            isRunning.set(true)
            recording.set(true)
        } catch (e: Exception) {
            Logger2.logError(TAG, "start record failed: " + e)
            releaseDevices()
            file.delete()
            mainHandler.post { onRecorded?.invoke(null) }
        }
    }

    private fun stopRecording(deliver: Boolean) {
        if (!isRunning.get()) return
        var ok = true
        try {
            if (recording.get()) recorder?.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing usable was recorded yet
            ok = false
        }
        recording.set(false)
        releaseDevices()
        isRunning.set(false)
        val file = outputFile
        outputFile = null
        if (deliver) {
            val result = if (ok && file != null && file.length() > 0) file else null
            if (result == null) file?.delete()
            mainHandler.post { onRecorded?.invoke(result) }
        } else {
            file?.delete()
        }
    }

    private fun releaseDevices() {
        recorder?.release()
        recorder = null
        camera?.let {
            try {
                it.lock()
            } catch (ignored: RuntimeException) {
            }
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    private fun frontCameraId(): Int {
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i
        }
        return 0
    }

    companion object {
        private const val TAG = "VideoRecordWorker"
        const val START_RECORD = 6
        const val STOP_RECORD = 7
        const val RESET = 8
        const val RELEASE = 9
    }
}
