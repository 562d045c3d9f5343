/*
 * Extends VideoUploadController with activity-scoped view model setup and upload analytics.
 * Construction resolves both view models from the activity's store, wires the loading dialog in as
 * pendingDialog and starts observing. The result, start and content hooks call the base behaviour
 * first and then send an upload event with a type value. An EventBus event with code 12289 also
 * starts an upload.
 */
package app.chat2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.analytics4.EventLogger
import app.bus.AutoRegister
import org.greenrobot.eventbus.Subscribe
import app.event4.ExtraEventA
import app.ui6.DismissListener
import app.profile2.MediaUploadViewModel
import app.profile2.UploadItemViewModel
import app.strings.StringCodec
import app.internal.SharedHelpers
import jalsazo.camvideo.live.lib_commons.model.ContentData
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class UploadItemHolder(view: View, lifecycleOwner: LifecycleOwner, var uploadViewModel: MediaUploadViewModel?) : VideoUploadController(view, lifecycleOwner) {

    val loadingDialog = SharedHelpers.g(context3, false, 62)

    init {
        val activity = context3
        sessionHelper = ViewModelProvider.create(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[UploadItemViewModel::class]
        // A passed-in view model is reused so this holder shares state with its caller; otherwise
        // the activity-scoped instance is used, which is the same for every holder in that
        // activity.
        viewModel = uploadViewModel ?: ViewModelProvider.create(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[MediaUploadViewModel::class]
        pendingDialog = loadingDialog
        observeViewModel()
        pendingDialog?.setOnDismissListener(DismissListener(this, 1))
        registerTranscoder()
    }

    override fun onDetach() {
        super.onDetach()
        loadingDialog?.dismiss()
        secondaryDialog?.dismiss()
        // Clearing uploadViewModel leaves viewModel holding the instance chosen in init.
        uploadViewModel = null
    }

    override fun notifyResult(isSuccess: Boolean) {
        super.notifyResult(isSuccess)
        // Base result handling runs before logging, and the logged type value depends only on
        // isSuccess.
        EventLogger(StringCodec.unscramble("b_upload_videowe")).apply {
            put(StringCodec.unscramble("b_typesu"), StringCodec.unscramble(if (isSuccess) "iledfa" else "ncelca"))
        }.send()
    }

    fun showUploadState(state: VideoUploadController.ResultCallback) {
        startUpload(state)
        EventLogger(StringCodec.unscramble("b_upload_videowe")).apply {
            put(StringCodec.unscramble("b_typesu"), StringCodec.unscramble("art_uploadst"))
        }.send()
    }

    override fun deliverContent(data: ContentData) {
        super.deliverContent(data)
        EventLogger(StringCodec.unscramble("b_upload_videowe")).apply {
            put(StringCodec.unscramble("b_typesu"), StringCodec.unscramble("ccesssu"))
        }.send()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ExtraEventA) {
        when (event.code) {
            12289 -> {
                startUpload()
            }
        }
    }
}
