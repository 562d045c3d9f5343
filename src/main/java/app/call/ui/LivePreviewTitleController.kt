/*
 * Binds the live-preview header views, wires clicks on the title, announcement, edit and cover
 * views to listener classes, and attaches a keyboard observer that closes the input dialog when
 * the keyboard hides. Edits go through showEditDialog, whose TitleAnnouncementHandler writes
 * results back into titleView or setAnnouncementText. Cover changes start at openPictureSelector
 * and return as an UploadResult event on the main thread. onUploadImage sends that result to the
 * live-profile API and, on data, shows the image in coverImage and on matching session tabs. The
 * dialog field is shared with the keyboard listener and onRelease, which both dismiss and clear
 * it.
 */
package app.call.ui

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics4.EventLogger
import org.greenrobot.eventbus.Subscribe
import app.config13.KeyboardVisibilityObserver
import app.config13.Logger2
import app.kv.DeviceUtils
import app.kv.KvStore
import app.dialog2.InputDialogs
import app.dialog2.MessageType
import app.draw.AppUtils
import app.bus.AutoRegister
import app.image3.ImageLoader
import app.live.model2.LiveRoomConfig
import app.live.ui.RoomHolder
import app.live.ui2.DialogManager
import lat.MediaUploadViewModel
import app.model.UploadResult
import app.net9.ApiServiceFactory
import app.ui4.LoadingDialogHelper
import app.text.StringDecoder
import app.analytics4.EventLogger as EventParams
import app.util.logAppended
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.PictureSelector
import kotlinx.coroutines.CoroutineStart
import live.room.api.LiveRoomApi
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

/**
 * Controls the title, announcement and cover of the live preview.
 */
@AutoRegister
class LivePreviewTitleController(
    view: View,
    lifecycleOwner: LifecycleOwner,
) : BaseRoomController(view, lifecycleOwner) {

    @JvmField var titleView: TextView? = null
    @JvmField var announcementView: TextView? = null
    var wordCountView: TextView? = null
    var coverImage: ShapeableImageView? = null
    var editTitleView: TextView? = null
    var coverPlaceholder: ImageView? = null
    var dialog: Dialog? = null
    /**
     * Built on the first access of value, so the loading dialog is created only when first shown
     * or dismissed; loading and onUploadImage both use this one instance.
     */
    @JvmField val dialogLazy = lazy { app.internal.SharedHelpers.g(activity, false, 62) }

    /** The loading dialog of the preview page: shown while true, dismissed when set to false. */
    var loading: Boolean = false
        set(value) {
            field = value
            if (value) dialogLazy.value.show() else dialogLazy.value.dismiss()
        }
    @JvmField var keyboardVisible = false
    var imageUploader: KeyboardVisibilityObserver? = null
    var viewModel3: MediaUploadViewModel? = null

    /**
     * Holds the last uploaded cover URL for each room type key (2 or 0 from the file name), filled
     * only when a session tab of that type exists.
     */
    val coverUrls = hashMapOf<Int, String>()
    @JvmField var coverAdapter: LiveRoomConfig? = null

    override fun bindView(view: View) {
        // Scoped to the activity, so the view model and its viewModelScope outlive this
        // controller; bindView must run before onUploadImage, or viewModel3!! throws.
        viewModel3 = ViewModelProvider(activity)[MediaUploadViewModel::class.java]
        titleView = view.findViewById(R.id.i_n)
        editTitleView = view.findViewById(R.id.i7e)
        coverImage = view.findViewById(R.id.kr0)
        coverPlaceholder = view.findViewById(R.id.kzh)
        announcementView = view.findViewById(R.id.i3h)
        wordCountView = view.findViewById(R.id.i3f)

        // Each listener gets this controller so a click can call back into it; a view missing from
        // the layout simply gets no listener.
        editTitleView?.setOnClickListener(ControlClickListener(editTitleView!!, this))
        coverImage?.setOnClickListener(ActionClickListener(coverImage!!, this))
        titleView?.setOnClickListener(TitleClickListener(titleView!!, this))
        announcementView?.setOnClickListener(AnnouncementClickListener(announcementView!!, this))
        // The observer is detached in onRelease; until then its listener dismisses dialog each
        // time the keyboard closes.
        imageUploader = KeyboardVisibilityObserver(activity, KeyboardVisibilityListener(this))
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    override fun onRelease() {
        // The dialog is dismissed before the reference is cleared, so a showing input dialog does
        // not stay on screen after release.
        dialog?.dismiss()
        dialog = null
        imageUploader?.detach()
        imageUploader = null
    }

    fun showEditDialog(type: MessageType, info: String) {
        // When DeviceUtils reports the activity invalid, it returns without creating a dialog and
        // keeps any earlier dialog reference.
        if (DeviceUtils.isInvalid(activity)) return
        // This replaces the shared reference, so the keyboard listener and onRelease only dismiss
        // the dialog stored last.
        dialog = InputDialogs.createInputDialog(activity, type, info, TitleAnnouncementHandler(this))
        DialogManager.showDialog(dialog!!, null)
    }

    fun openPictureSelector(method: Int) {
        // The value is also the crop width over a height of 4: method 2 gives a 4:4 square crop,
        // and any other method gives 3:4.
        val requestCode = if (method == 2) 4 else 3
        val selector = PictureSelector.create(activity).openGallery(1)
        selector.selectionMode(1)
        selector.isCompress(true)
        selector.compressQuality(30)
        selector.maxSelectNum(1)
        selector.isGif(false)
        selector.isEnableCrop(true)
        selector.withAspectRatio(requestCode, 4)
        selector.isCamera(false)
        selector.forResult(CoverUploadCallback(this, method))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadImage(result: UploadResult) {
        val status = result.uploadStatus
        // The upload is applied only when it succeeded and the stored flag is false; otherwise
        // control falls straight through to dismissing the loading dialog.
        if (status.isSuccess && !KvStore.getBoolean(StringDecoder.decode("y_start_liveke"), false)) {
            val url = status.attach?.url ?: StringDecoder.decode("")
            // The file name picks the cover type sent to the API: chat_cover maps to 2,
            // common_cover to 0, and any other name to -1.
            val coverType = when (result.fileName) {
                "chat_cover" -> 2; "common_cover" -> 0; else -> -1
            }
            val resource = AppUtils.wrapFlow(
                ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).updateLiveProfile(
                    url, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    coverType, "", 0, StringDecoder.decode("art_livest")
                )
            )
            LoadingDialogHelper.resetLoading(resource)
            // The request runs in the activity-scoped view-model scope, so it is not cancelled
            // when this controller is released.
            resource.startIn(viewModel3!!.viewModelScope, CoroutineStart.DEFAULT)
            // On data, the cover reloads from the uploaded URL, and each session tab whose
            // roomType equals the mapped type takes that URL; type -1 only matches tabs with
            // roomType -1.
            resource.dataEvents.observe(null) {
                val resultUrl = result.uploadStatus.attach?.url ?: ""
                trackTitleEvent(StringDecoder.decode("verco"), StringDecoder.decode("difymo"))
                logAppended("UploadImage: on", StringBuilder(), resultUrl, StringDecoder.decode("m-logms"))
                ImageLoader.loadWithTransforms(context!!, coverImage!!, resultUrl, 8f, R.mipmap.lij)
                val type = when (result.fileName) {
                    "chat_cover" -> 2; "common_cover" -> 0; else -> -1
                }
                RoomHolder.roomSession?.tabList?.forEach { tab ->
                    if (tab.roomType == type) {
                        coverUrls[type] = resultUrl
                        tab.cover = resultUrl
                    }
                }
            }
            resource.errorEvents.observe(null) {
                Logger2.logError("Li" + "vePreviewTitleController", "on" + "UploadImage: error:$it")
            }
        }
        // This runs for every upload result, success or not, and before the request finishes, so
        // the loading dialog does not wait for the profile update.
        dialogLazy.value.dismiss()
    }

    fun setAnnouncementText(text: String) {
        announcementView?.text = text
        // The % operator binds tighter than -, so i is 2, and the count shows the text length
        // followed by the literal rotated by two characters.
        val i = 4 - 2 % 4
        val count = text.length.toString() + "55/2".substring(i, 4) + "55/2".substring(0, i)
        wordCountView?.text = count
    }

    fun trackTitleEvent(eventId: String, eventValue: String) {
        val logName = StringDecoder.decode("fore_livebe")
        // The prefix string chosen depends on whether AppUtils.isAllowedInterviewee returns true.
        val prefix = StringDecoder.decode(if (AppUtils.isAllowedInterviewee()) "choran" else "erus")
        val type = EventLogger(StringDecoder.decode("dify_informationmo"))
        EventParams.putPair("pety", type, eventId, "ent_actionev", eventValue)
        EventParams.putPair("omfr", type, logName, "lero", prefix)
        EventLogger.report(type, false, 3)
    }
}
