/*
 * Lets the user pick one image or video, runs its upload through MediaUploadViewModel and
 * continuation blocks, and reports the outcome as ContentResult events on a shared flow. close()
 * opens the picker, and its callback shows the dialog, stores selectedMedia and launches an IO
 * block chosen by mime type. LiveData observers on the view model dismiss the dialog and then emit
 * content, show a toast or emit IdleState. uploadResults is collected for the owner's lifetime and
 * routes MediaResult into UploadMediaContinuation. Dismissing the dialog cancels the uploader's
 * task, and the uploader's listeners are unregistered when the owner is destroyed.
 */
package app.chat2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.call.CompressCallback
import app.call.UploadState
import app.config13.OnDestroyCallbackObserver
import app.config13.ToastUtil
import app.flow4.ContentResult
import app.flow4.SharedEventSource
import app.kv.ViewUtils
import app.notice.TipBar
import app.profile2.MediaUploadViewModel
import app.text.TextSlicer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import app.internal.SharedHelpers
import picker.MediaResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.lib_commons.helper.video.Mp4QuickStart

class MediaUploadController(
    @JvmField val context: Context,
    @JvmField val lifecycleOwner: LifecycleOwner,
    viewModelStore: ViewModelStore
) : SharedEventSource {

    /**
     * Resolved from the supplied ViewModelStore, so every controller built on the same store
     * shares one MediaUploadViewModel instance.
     */
    @JvmField val viewModel = ViewModelProvider.create(viewModelStore)[MediaUploadViewModel::class]
    /**
     * Lazy, but init calls getDialog, so in practice the dialog is created during construction.
     */
    private val dialog = lazy { SharedHelpers.g(context, false, 62) }
    @JvmField val uploadResults = MutableSharedFlow<UploadState>()
    /**
     * A MutableSharedFlow with no replay and no buffer: emit suspends until each subscriber has
     * taken the value, and a value sent with no subscriber is dropped.
     */
    @JvmField val events = MutableSharedFlow<ContentResult>()
    val eventFlow = events.asSharedFlow()
    override fun getEvents(): SharedFlow<ContentResult> = eventFlow
    @JvmField var uploader: CompressCallback? = null
    /**
     * Kept from the pick until the flow ends so the mediaType observer can find the picked file;
     * only onCancel clears it.
     */
    var selectedMedia: LocalMedia? = null

    init {
        viewModel.mediaTypeLiveData.observe(lifecycleOwner, Observer {
            // The value 3 ends the flow: a non-image pick is handed to DeleteFileContinuation on
            // IO, then IdleState is emitted whatever the media type.
            if (it == 3) {
                selectedMedia?.let { media ->
                    if (!media.mimeType.contains("image")) {
                        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO,
                            block = DeleteFileContinuation(media, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
                emitCloseEvent()
            }
        })
        viewModel.contentLiveData.observe(lifecycleOwner, Observer {
            // Dismissing also runs the dismiss listener if the dialog is showing, so each content
            // emission, null included, calls cancelTask on the uploader.
            getDialog().dismiss()
            it?.let { data ->
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate,
                    block = EmitContentContinuation(this@MediaUploadController, data, null) as suspend CoroutineScope.() -> Unit)
            }
        })
        viewModel.attachLiveData.observe(lifecycleOwner, Observer {
            getDialog().dismiss()
            it?.let { data ->
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate,
                    block = EmitContentContinuation(this@MediaUploadController, data, null) as suspend CoroutineScope.() -> Unit)
            }
        })
        viewModel.urlLiveData.observe(lifecycleOwner, Observer {
            getDialog().dismiss()
            // A non-null value is shown as a toast and followed by IdleState; null only dismisses
            // the dialog.
            it?.let { err ->
                ToastUtil.showShort(err)
                emitCloseEvent()
            }
        })
        // Runs in the lifecycle's coroutine scope, so collection stops when the owner is
        // destroyed.
        lifecycleOwner.lifecycle.coroutineScope.launch {
            uploadResults.collect(UploadResultCollector(this@MediaUploadController))
        }
        // Unregisters right away when the owner is already destroyed, otherwise once it is
        val lifecycle = lifecycleOwner.lifecycle
        val onDestroy: () -> Unit = { uploader?.unregisterListeners() }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            onDestroy()
        } else {
            lifecycle.addObserver(OnDestroyCallbackObserver(lifecycle, onDestroy))
        }
        // Any dismissal, by the user or by a dismiss() call in this class, cancels the uploader's
        // current task if an uploader is set.
        getDialog().setOnDismissListener { uploader?.cancelTask() }
    }

    fun getDialog(): Dialog = dialog.value

    /**
     * Opens the single-item gallery picker; every path ends in an upload launch or an IdleState
     * event, so listeners always hear back.
     */
    override fun close() {
        // Without storage permission the picker is never opened, but the close event is still
        // sent so listeners are not left waiting.
        if (!ViewUtils.hasStoragePermission(context)) {
            TipBar.show(context as Activity, ViewUtils.unavailableMessage(), 2000)
            emitCloseEvent()
            return
        }
        val request = PictureSelector.create(context as Activity).openGallery(0)
        val cfg = PictureSelectionConfig.getInstance()
        cfg.selectionMode = 1 //单选
        cfg.isCompress = true
        cfg.compressQuality = 30
        cfg.videoQuality = 0
        cfg.isGif = false
        // 2 * 1024 * 1024 * 100 is 209715200 as an Int, below Int.MAX_VALUE, before conversion to
        // Float.
        cfg.filterFileSize = (2 * 1024 * 1024 * 100).toFloat()
        request.isEnableCrop(true)
        cfg.enableCrop = true
        cfg.rotateEnabled = false
        request.forResult(object : MediaResultCallback {
            override fun onStart() {}

            override fun onResult(list: MutableList<LocalMedia>?) {
                // Only the first picked item is used; a null or empty list ends like a cancel, but
                // selectedMedia is left unchanged.
                val media = list?.firstOrNull()
                if (media == null) {
                    emitCloseEvent()
                    return
                }
                getDialog().show()
                selectedMedia = media
                // Substring match on the mime type: image/jpeg goes to
                // StartMediaUploadContinuation, video/mp4 to MoveMediaContinuation.
                val isImage = media.mimeType.contains("image")
                if (isImage) {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.IO,
                        block = StartMediaUploadContinuation(media, null, this@MediaUploadController) as suspend CoroutineScope.() -> Unit)
                } else {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.IO,
                        block = MoveMediaContinuation(media, null, this@MediaUploadController) as suspend CoroutineScope.() -> Unit)
                }
            }

            override fun onCancel() {
                getDialog().dismiss()
                selectedMedia = null
                emitCloseEvent()
            }
        })
    }

    fun emitCloseEvent() {
        // Main.immediate emits without a dispatch when already on the main thread; with no buffer,
        // IdleState is lost if nothing collects events.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            events.emit(ContentResult.IdleState)
        }
    }

    /**
     * Acts only on ErrorState and MediaResult. MediaResult suspends this collector on IO until
     * UploadMediaContinuation returns, so later states wait behind it.
     */
    private inner class UploadResultCollector(private val controller: MediaUploadController) : FlowCollector<UploadState> {
        override suspend fun emit(value: UploadState) {
            when (value) {
                UploadState.ErrorState -> {
                    getDialog().dismiss()
                    emitCloseEvent()
                }
                is UploadState.MediaResult -> {
                    withContext(Dispatchers.IO,
                        UploadMediaContinuation(value.localMedia, value.filePath, null, controller) as suspend CoroutineScope.() -> Unit)
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Runs faststartFile from path into a temp path made by appending a TextSlicer slice to
         * path; on true the original is deleted and the temp file renamed onto it, so the media
         * keeps the same path.
         */
        fun replaceWithCompressed(controller: MediaUploadController, path: String, media: LocalMedia?) {
            val builder = StringBuilder().append(path)
            val temp = TextSlicer.appendSlice("p4.m", 2, 4, "p4.m".substring(0, 2), builder).toString()
            val hasTranscoded = Mp4QuickStart.faststartFile(path, temp)
            if (hasTranscoded) {
                val f = File(path)
                f.delete()
                File(temp).renameTo(f)
            }
            // Called whether or not the file was rewritten.
            media?.setPath(path)
        }
    }
}
