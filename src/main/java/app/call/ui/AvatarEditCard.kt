/*
 * Drives a card for editing a party's cover image, title and announcement inside a live room.
 * bindView takes the activity-scoped MediaUploadViewModel, finds the views and hands this card to
 * each click listener and to a KeyboardVisibilityObserver. The companion helpers open a cropping
 * gallery picker, show a loading dialog and send analytics. Upload outcomes arrive as UploadResult
 * events on the main thread: a success replaces avatarUrl and reloads the cover, and the lazily
 * built dialog is then dismissed. onRelease dismisses the loading dialog, detaches the observer
 * and clears both fields.
 */
package app.call.ui

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.base3.WindowInsetsUtils
import app.bus.AutoRegister as BindEventBus
import app.config13.KeyboardVisibilityObserver
import app.draw.AppUtils
import app.dialog2.InputDialogs
import app.dialog2.MessageType
import app.image3.ImageLoader
import app.kv.DeviceUtils
import app.live.ui2.DialogManager
import app.model.UploadResult
import app.analytics4.EventLogger as EventTracker
import app.text.props
import lat.MediaUploadViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.PictureSelector
import liveroom.controller.BaseRoomController
import org.greenrobot.eventbus.Subscribe
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class AvatarEditCard(view: View, liveData: LifecycleOwner) : BaseRoomController(view, liveData) {
    companion object {
        @JvmStatic
        fun openPictureSelector(avatarEditCard: AvatarEditCard) {
            // Sets up a single-image pick from the gallery: at most one item, compressed at
            // quality 30, GIFs excluded, cropping locked to a square 4:4 ratio and no camera
            // entry.
            val selector = PictureSelector.create(avatarEditCard.activity).openGallery(1)
            selector.selectionMode(1)
            selector.isCompress(true)
            selector.compressQuality(30)
            selector.maxSelectNum(1)
            selector.isGif(false)
            selector.isEnableCrop(true)
            selector.withAspectRatio(4, 4)
            selector.isCamera(false)
            // The picked result goes to CoverImageSelectCallback, which is bound to this card.
            selector.forResult(CoverImageSelectCallback(avatarEditCard))
        }

        @JvmStatic
        fun showLoadingDialog(avatarEditCard: AvatarEditCard, status: MessageType?, message: String?) {
            // A finishing activity gets no dialog, and loadingDialog keeps its previous value;
            // otherwise the new dialog is stored there so onRelease can dismiss it.
            if (DeviceUtils.isFinishing(avatarEditCard.activity)) return
            avatarEditCard.loadingDialog = InputDialogs.createInputDialog(
                avatarEditCard.activity, status, message, StatusTextBinder(
                    avatarEditCard
                )
            )
            DialogManager.showDialog(avatarEditCard.loadingDialog, null)
        }

        @JvmStatic
        fun reportEvent(avatarEditCard: AvatarEditCard, event: String?, message: String?) {
            // Both entries go into one EventLogger, which is sent once. The first entry holds the
            // event and message; the second holds the source and a role whose key depends on
            // isAllowedInterviewee.
            val source = props.get("_livesin")
            val role = props.get(if (AppUtils.isAllowedInterviewee()) "choran" else "erus")
            val logger = EventLogger(props.get("dify_informationmo"))
            EventTracker.track(
                "pety",
                logger, event, "ent_actionev", message
            )
            EventTracker.track(
                "omfr",
                logger, source, "lero", role
            )
            logger.send()
        }
    }

    @JvmField
    var avatarView: ShapeableImageView? = null
    /**
     * Obtained from ViewModelProvider(activity), so this is the same instance every other
     * activity-scoped user of MediaUploadViewModel gets.
     */
    var viewModel6: MediaUploadViewModel? = null
    @JvmField
    var nameText: TextView? = null
    @JvmField
    var uploadButton: TextView? = null
    lateinit var iconView: ImageView
    lateinit var countText: TextView
    lateinit var actionButton: TextView
    var loadingDialog: Dialog? = null
    var imageUploader: KeyboardVisibilityObserver? = null
    @JvmField
    var avatarUrl: String = ""

    override fun bindView(view: View) {
        viewModel6 = ViewModelProvider(activity)[MediaUploadViewModel::class.java]
        uploadButton = view!!.findViewById<TextView>(R.id.i_n)
        actionButton = view.findViewById<TextView>(R.id.i7e)
        avatarView = view.findViewById<ShapeableImageView>(R.id.kr0)
        iconView = view.findViewById<ImageView>(R.id.kzh)
        nameText = view.findViewById<TextView>(R.id.i3h)
        countText = view.findViewById<TextView>(R.id.i3f)
        // Each listener receives the view it is set on and this card, so clicks act through the
        // card's fields and companion helpers.
        actionButton.setOnClickListener(ResetButtonClickListener(actionButton, this))
        avatarView!!.setOnClickListener(AvatarClickListener(avatarView!!, this))
        uploadButton!!.setOnClickListener(TitleButtonClickListener(uploadButton!!, this))
        nameText!!.setOnClickListener(AnnouncementClickListener2(nameText!!, this))
        imageUploader = KeyboardVisibilityObserver(activity, KeyboardVisibilityListener2(this))
        WindowInsetsUtils.applyWindowPadding(view, false, true, true)
    }

    override fun onRoomInfoUpdated(liveRoomInfo: LiveRoomInfo) {
    }

    override fun onRelease() {
        // The dialog is dismissed before it is cleared, and both fields are set to null, so a
        // second onRelease finds nothing to do.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
        loadingDialog = null
        if (imageUploader != null) {
            imageUploader!!.detach()
        }
        imageUploader = null
    }

    /**
     * Shows the party's profile as loaded: the cover (kept as the url a submit sends), the title
     * and the announcement with its length.
     */
    fun updatePartyInfo(cover: String, title: String?, announcement: String, coverUrl: String?) {
        avatarUrl = cover
        uploadButton?.text = title
        updateNameCount(announcement)
        // A null coverUrl is loaded as an empty string, and nothing loads while avatarView is
        // unset.
        avatarView?.let { ImageLoader.loadWithTransforms(it.context, it, coverUrl ?: "", 8.0f, R.mipmap.lij) }
    }

    fun updateNameCount(text: String?) {
        // text must be non-null, since its length is read below.
        nameText!!.text = text
        // split is 4 - 2 % 4 = 2, so the suffix is "55/2".substring(2, 4) + "55/2".substring(0, 2)
        // = "/2" + "55". A 12-character text therefore shows "12/255".
        val split = 4 - 2 % 4
        countText.text =
            text!!.length.toString() + "55/2".substring(split, 4) + "55/2".substring(0, split)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadImage(uploadResult: UploadResult) {
        // On failure, avatarUrl and the image stay as they were. The dialog is dismissed in both
        // cases.
        val uploadStatus = uploadResult.uploadStatus
        if (uploadStatus.isSuccess) {
            avatarUrl = uploadStatus.attach?.url ?: ""
            ImageLoader
                .loadWithTransforms(
                    avatarView!!.context,
                    avatarView!!,
                    avatarUrl,
                    8.0f,
                    R.mipmap.lij
                )
        }
        dialogLazy.value.dismiss()
    }

    /**
     * Built with the activity on the first access of value, once per card.
     */
    @JvmField val dialogLazy: Lazy<Dialog> = lazy {
        app.internal.SharedHelpers.g(
            activity,
            false,
            62
        )
    }
}
