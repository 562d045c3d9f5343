package app.videoupload

import android.Manifest
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.config13.Logger2
import app.dispatch.ActionRunnable
import app.kv.KvStore
import app.live2.WorkerRunnable
import app.permission.PermissionHelper
import app.ui.binding.VideoRecordUploadBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import jalsazo.camvideo.live.R
import strings.StringDecoder
import java.io.File

/**
 * The video tab of the anchor home: records a short intro video with the front camera (at most a
 * minute, RecordChronometerListener stops it) or picks one from the gallery (MediaPickCallback),
 * keeps its path under "uploaded video path" and shows its first frame as the cover.
 */
class VideoRecordUploadFragment : Fragment() {
    @JvmField
    var videoPath: String? = null

    var binding: VideoRecordUploadBinding? = null

    private var workerThread: VideoRecordWorker? = null

    fun getWorkerThread(): VideoRecordWorker {
        var worker = workerThread
        if (worker == null) {
            worker = VideoRecordWorker(requireContext().cacheDir)
            worker.onRecorded = { file -> onRecorded(file) }
            workerThread = worker
        }
        return worker
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = DataBindingUtil.inflate<VideoRecordUploadBinding>(
            inflater, R.layout.fragment_tab_video_record_upload, container, false
        )
        binding = b
        return b?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.previewSurface.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                getWorkerThread().previewHolder = holder
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                getWorkerThread().previewHolder = null
            }
        })
        b.recordTimer.onChronometerTickListener = RecordChronometerListener(this)
        // Tapping the record area starts a recording, or drops the one in progress.
        b.bottomLayout.setOnClickListener { toggleRecording() }
        // The stop button keeps what was recorded.
        b.stopView.setOnClickListener {
            val worker = getWorkerThread()
            if (worker.recording.get()) {
                b.recordTimer.stop()
                worker.handler.post(WorkerRunnable(worker, VideoRecordWorker.STOP_RECORD))
            }
        }
        b.bottomTitleView.setOnClickListener { pickVideo() }

        val saved = KvStore.getStringOrDefault(StringDecoder.decode("loaded_video_pathup"), StringDecoder.decode(""))
        if (!saved.isNullOrEmpty() && File(saved).exists()) {
            videoPath = saved
            showVideoCover(false)
            hideRecordingViews(this)
        }
    }

    private fun toggleRecording() {
        val b = binding ?: return
        val activity = activity ?: return
        if (!PermissionHelper.hasPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            PermissionHelper.requestPermissions(
                activity, getString(R.string.rx4), REQUEST_RECORD,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
            )
            return
        }
        val worker = getWorkerThread()
        val wasRunning = worker.isRunning.get()
        ActionRunnable(6, b, this).run()
        if (!wasRunning) {
            b.thumbnailView.visibility = View.GONE
            b.previewSurface.visibility = View.VISIBLE
            b.stopView.visibility = View.VISIBLE
            b.recordTimer.visibility = View.VISIBLE
            b.recordTimer.base = SystemClock.elapsedRealtime()
            b.recordTimer.start()
        }
    }

    private fun pickVideo() {
        val callback = MediaPickCallback(this)
        callback.onStart()
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(1)
            .isCompress(true)
            .forResult(callback)
    }

    /** Drops the recording in progress and shows the record controls again. */
    fun resetRecording() {
        val worker = getWorkerThread()
        worker.handler.post(WorkerRunnable(worker, VideoRecordWorker.RESET))
        val b = binding ?: return
        b.recordTimer.stop()
        b.recordTimer.visibility = View.GONE
        b.stopView.visibility = View.GONE
        b.bottomLayout.visibility = View.VISIBLE
    }

    private fun onRecorded(file: File?) {
        if (file == null) {
            Logger2.logError(TAG, "record failed")
            resetRecording()
            return
        }
        videoPath = file.absolutePath
        KvStore.putValueWithCommit(file.absolutePath, StringDecoder.decode("loaded_video_pathup"))
        showVideoCover(true)
        hideRecordingViews(this)
    }

    /**
     * Shows the first frame of videoPath as the cover; recorded is true for a video recorded
     * here (its timer is stopped), false for a picked one.
     */
    fun showVideoCover(recorded: Boolean) {
        val b = binding ?: return
        if (recorded) b.recordTimer.stop()
        val path = videoPath ?: return
        val frame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
        b.thumbnailView.setImageBitmap(frame)
        b.thumbnailView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        workerThread?.let { it.handler.post(WorkerRunnable(it, VideoRecordWorker.RELEASE)) }
        workerThread = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "VideoRecordUploadFragment"
        private const val REQUEST_RECORD = 10072

        @JvmField
        val DEFAULT_FLAG = 0

        /** Hides the camera preview, the timer and the record buttons once a video is chosen. */
        @JvmStatic
        fun hideRecordingViews(fragment: VideoRecordUploadFragment) {
            val b = fragment.binding ?: return
            b.previewSurface.visibility = View.GONE
            b.recordTimer.visibility = View.GONE
            b.stopView.visibility = View.GONE
            b.pauseView.visibility = View.GONE
            b.bottomLayout.visibility = View.GONE
        }
    }
}
