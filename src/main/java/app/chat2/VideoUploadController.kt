package app.chat2

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.call.CompressCallback
import app.call.UploadState
import app.config13.ToastUtil
import app.profile2.MediaUploadViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentAttach
import jalsazo.camvideo.live.lib_commons.model.ContentData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Picks one video from the gallery (GalleryCallback checks its length and opens the preview),
 * transcodes it through CompressCallback and uploads it through MediaUploadViewModel; the outcome
 * goes to the ResultCallback given to startUpload.
 */
open class VideoUploadController(val root: View, val lifecycleOwner: LifecycleOwner) {

    /** Reports the end of one upload: the first attachment of the uploaded content on success. */
    interface ResultCallback {
        fun onResult(isSuccess: Boolean, attachContent: ContentAttach?)
    }

    val context: Context = root.context
    val context3: FragmentActivity = root.context as FragmentActivity
    val activity: FragmentActivity
        get() = context3

    lateinit var viewModel: MediaUploadViewModel
    var sessionHelper: ViewModel? = null

    /** The loading dialog shown while the picked video is transcoded and uploaded. */
    var pendingDialog: Dialog? = null
    var secondaryDialog: Dialog? = null

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** Accepted video length, in seconds (GalleryCallback compares the duration in ms). */
    @JvmField var minSeconds = 3
    @JvmField var maxSeconds = 60
    @JvmField var selectedMedia: LocalMedia? = null

    /** Set once transcoding has handed the file to the upload, so closing the dialog no longer cancels it. */
    @JvmField var uploadPending = false

    /** The picker's selection mode (1 single, 2 multiple). */
    var selectMode = 1
    var source = ""
    var timeLimit: Int
        get() = maxSeconds
        set(value) {
            maxSeconds = value
        }

    var uploader: CompressCallback? = null
    val uploadResults = MutableSharedFlow<UploadState>()
    private var resultCallback: ResultCallback? = null

    init {
        initView(root)
    }

    /** Looks up the views under root; a controller without views of its own has nothing to find. */
    open fun initView(root: View) {}

    open fun observeViewModel() {
        viewModel.contentLiveData.observe(lifecycleOwner, Observer { data ->
            data?.let { deliverContent(it) }
        })
        // An upload error arrives as its message: it is shown, and the upload ends as failed.
        viewModel.urlLiveData.observe(lifecycleOwner, Observer { message ->
            if (message != null) {
                ToastUtil.showShort(message)
                notifyResult(true)
            }
        })
    }

    /**
     * Creates the transcoder helper; a transcoded file is uploaded, a transcode error ends the
     * upload as failed.
     */
    fun registerTranscoder() {
        uploader = CompressCallback(context, uploadResults, lifecycleOwner.lifecycleScope)
        lifecycleOwner.lifecycleScope.launch {
            uploadResults.collect { state ->
                when (state) {
                    UploadState.ErrorState -> notifyResult(true)
                    is UploadState.MediaResult -> {
                        uploadPending = true
                        viewModel.startUpload(state.localMedia)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun cancelTranscode() {
        uploader?.cancelTask()
    }

    /** Opens the gallery for one video; callback, when given, receives the outcome. */
    @JvmOverloads
    fun startUpload(callback: ResultCallback? = null) {
        if (callback != null) {
            resultCallback = callback
        }
        uploadPending = false
        selectedMedia = null
        val galleryCallback = GalleryCallback(this)
        galleryCallback.onStart()
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .selectionMode(selectMode)
            .maxSelectNum(1)
            .videoMinSecond(minSeconds)
            .videoMaxSecond(maxSeconds)
            .isCamera(false)
            .forResult(galleryCallback)
    }

    /** The uploaded content: the dialog closes and the callback gets its first attachment. */
    open fun deliverContent(data: ContentData) {
        dismissLoadingDialog()
        val callback = resultCallback
        resultCallback = null
        callback?.onResult(true, data.attachment?.firstOrNull())
    }

    /**
     * Ends an upload that produced nothing: failed is true for a failed pick or upload, false for a
     * cancel; either way the callback hears that no video was uploaded.
     */
    open fun notifyResult(failed: Boolean) {
        dismissLoadingDialog()
        uploadPending = false
        val callback = resultCallback
        resultCallback = null
        callback?.onResult(false, null)
    }

    fun dismissLoadingDialog() {
        pendingDialog?.dismiss()
    }

    fun showErrorDialog() {
        secondaryDialog?.dismiss()
        secondaryDialog = AlertDialog.Builder(activity)
            .setMessage(R.string.rsf)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    open fun onDetach() {
        mainHandler.removeCallbacksAndMessages(null)
        uploader?.unregisterListeners()
        uploader = null
    }

    fun release() {
        onDetach()
        resultCallback = null
    }

    /** Called once the result is posted: the holder lets go of its dialogs and transcoder. */
    fun finish() {
        release()
    }
}
