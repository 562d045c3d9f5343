/*
 * Lets the current user pick a portrait, either from a camera capture or a cropped gallery image,
 * preview it, and then continue to the main screen. setupViews creates the loading dialog and both
 * view models, afterInitViews wires clicks, onPrepareData fills the title bar and the user
 * preview, and onPostInit registers the observers that drive navigation. A non-null URL on
 * urlLiveData either goes home directly or starts a profile save, and any emission from the
 * profile view model then goes home. Errors from either view model close the loading dialog and
 * show a toast.
 */
package app.comInfo.web

import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics4.EventLogger
import app.base3.BaseActivity
import app.base3.LtrDialog
import app.call.TextResHelper
import app.config13.ActivityStack
import app.config13.DensityUtils
import app.config13.ToastUtil
import app.event2.AvatarConfirmClickListener
import app.event2.GalleryUploadCallback
import app.main.activity.MainActivity
import app.notify.ui.HeaderViews
import app.notify.ui.lazyView
import app.profile2.MediaUploadViewModel
import app.profile2.ProfileViewModel
import app.profile2.RefreshCoroutine
import app.text.StringDecoder
import app.ui.binding.ListItemBaseBinding3
import app.user3.UserManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.jalsazo.lib.images.ResourceImages
import com.luck.picture.lib.PictureSelector
import picker.MediaResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R

class AvatarUploadActivity : BaseActivity(), View.OnClickListener {

    private val NO_ARG = 0
    /**
     * Inflated on first access with no locking, so every read must happen on the main thread;
     * createContentView hands its root to the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<ListItemBaseBinding3>(
            layoutInflater, R.layout.n6j, null, false
        )
    }

    /**
     * Returns zero; the screen's view comes from createContentView, which returns the binding
     * root.
     */
    public override fun getLayoutResId(): Int {
        return NO_ARG
    }

    /**
     * The confirm text view gets its own listener object rather than this activity, so onClick
     * never sees clicks on it.
     */
    override fun afterInitViews() {
        titleBar?.backView?.setOnClickListener(this)
        titleBar?.actionView?.setOnClickListener(this)
        binding.ivIcon.setOnClickListener(this)
        binding.tvAction.setOnClickListener(AvatarConfirmClickListener(binding.tvAction, this))
    }

    private val titleBar by lazyView { binding.vLine }

    override fun isTransparentStatus() = true

    /** ====================== View Models ====================== */
    lateinit var avatarViewModel: MediaUploadViewModel
    private lateinit var userViewModel: ProfileViewModel

    /** ====================== Selected State ====================== */
    @JvmField
    var selectedMedia: LocalMedia? = null

    /** ====================== LtrDialog ====================== */
    @JvmField
    var loadingDialog: android.app.Dialog? = null
    /**
     * Elapsed-realtime timestamp of the last back press that showed the exit toast; zero until the
     * first such press.
     */
    private var lastBackPressTime: Long = 0L

    private val pictureSelector by lazy { PictureSelector.create(this) }
    /**
     * Center-crops first, then rounds the corners with a 9 dp radius converted to pixels; built
     * lazily because the conversion needs this activity as context.
     */
    private val avatarRequestOptions by lazy {
        val radius = DensityUtils.dp(this, 9f)
        RequestOptions()
            .transform(CenterCrop(), RoundedCorners(radius))
    }


    /** ====================== Data Preparation ====================== */
    override fun onPrepareData() {
        // UI based on gender
        if (!isNotMale) {
            // Users counted as male get a title action and no back view; everyone else keeps the
            // back view and loses the action.
            titleBar?.actionView?.setText(R.string.s27)
            titleBar?.backView?.visibility = View.GONE
        } else {
            titleBar?.actionView?.visibility = View.GONE
        }

        // Populate user preview
        UserManager.instance.getUserInfo2()?.let { user ->
            TextResHelper.styleGenderLabel(binding.tvExtra, user)
            binding.tvExtra.text = user.age.toString()
            binding.tvPrimary.text = user.nickName
        }

        EventLogger("${"fo_avatar_showin".substring(14, 16)}${"fo_avatar_showin".substring(0, 14)}").send()
    }

    /** ====================== Observers ====================== */
    override fun onPostInit() {
        // Every emission is logged first, null included; the branch below ignores null URLs.
        avatarViewModel.urlLiveData.observe(this) { url ->
            EventLogger("${"load"}${"_avatar"}")
                .putParam("${"at"}${"ar_url"}", url)
                .send()
            if (url != null) {
                // A gender equal to the empty string skips the save and goes straight home; a
                // missing user makes the comparison false, so the save path runs.
                val genderEmpty = UserManager.instance.getUserInfo2()?.gender == ""
                if (!genderEmpty) {
                    // Starts the refresh coroutine in the profile view model's scope, then saves
                    // the profile; completion arrives through userViewModel.observable below, not
                    // here.
                    userViewModel.viewModelScope.launch(block = RefreshCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
                    // 2039 is the defaults mask of every field but the portrait type.
                    ProfileViewModel.saveUserInfo(userViewModel, null, null, null, null, null, null, null, null, null, 1, 2039)
                } else {
                    goToHomeActivity()
                }
            }
        }

        userViewModel.observable.observe(this) {
            goToHomeActivity()
        }

        // Both error observers dismiss the dialog before toasting, so a failed upload or save does
        // not leave the loading dialog open.
        userViewModel.errorMessage.observe(this) { message ->
            loadingDialog?.dismiss()
            ToastUtil.showShort(message)
        }

        avatarViewModel.observable.observe(this) { message ->
            loadingDialog?.dismiss()
            ToastUtil.showShort(message)
        }
    }

    /** ====================== UI Helpers ====================== */
    fun showSelectedAvatar(medias: List<LocalMedia>) {
        // Ignores an empty list or a destroyed activity; otherwise only the first item is kept as
        // the selection and loaded with the rounded-corner options.
        if (medias.isNotEmpty() && !isDestroyed) {
            selectedMedia = medias[0]
            updateSubmitButton()
            Glide.with(this)
                .load(MediaUploadViewModel.getMediaPath(medias[0]))
                .apply(avatarRequestOptions)
                .into(binding.ivIcon)
        }
    }

    /**
     * Only switches the button to its ready look; a null selection leaves the current text and
     * background untouched. Returns whether a media item is selected.
     */
    fun updateSubmitButton(): Boolean {
        val hasMedia = selectedMedia != null
        if (hasMedia) {
            binding.tvAction.setText(R.string.r6t)
            binding.tvAction.background = ResourceImages.getDrawable(this, R.drawable.dei)
        }
        return hasMedia
    }

    /** ====================== Actions ====================== */
    private fun goToHomeActivity() {
        loadingDialog?.dismiss()
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, this one
        // included, so MainActivity becomes the root.
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    fun openAvatarPicker() {
        EventLogger("${"fo_avatar_clickin".substring(15, 17)}${"fo_avatar_clickin".substring(0, 15)}").send()
        // Opens the camera for one item at compression quality 30; the callback's onStart opens
        // the gallery as well.
        val cameraModel = pictureSelector.openCamera(1)
        cameraModel.isCompress(true)
        cameraModel.isUseCustomCamera(true)
        cameraModel.compressQuality(30)
        // custom camera button mode
        cameraModel.setButtonFeatures(257)
        cameraModel.forResult(object : MediaResultCallback {
            override fun onStart() {
                // Opens a single-selection gallery picker with cropping locked to an 83:110 frame,
                // no GIFs and the same compression; its result goes to GalleryUploadCallback, not
                // to onResult below.
                val galleryModel = PictureSelector.create(this@AvatarUploadActivity).openGallery(1)
                galleryModel.selectionMode(1)
                galleryModel.isCompress(true)
                galleryModel.compressQuality(30)
                galleryModel.isGif(false)
                galleryModel.withAspectRatio(83, 110)
                galleryModel.showCropFrame(true)
                galleryModel.isEnableCrop(true)
                galleryModel.forResult(GalleryUploadCallback(this@AvatarUploadActivity))
            }
            // Camera results are previewed through showSelectedAvatar, which keeps only the first
            // item, and then logged.
            override fun onResult(list: MutableList<LocalMedia>?) {
                showSelectedAvatar(list!!)
                EventLogger(StringDecoder.decode("fo_avatar_camera_picin"))
                    .putParam(StringDecoder.decode("fo_avatar_localin"), list?.get(0)?.toString() ?: StringDecoder.decode(""))
                    .send()
            }
            override fun onCancel() {}
        })
    }

    /** ====================== Event Handling ====================== */
    override fun onClick(v: View?) {
        // A null view gives a null id and matches no branch; each of the first two branches acts
        // before logging its event.
        when (v?.id) {
            R.id.i_4 -> {
                goToHomeActivity()
                EventLogger("${"load_skipup".substring(9, 11)}${"load_skipup".substring(0, 9)}").send()
            }

            R.id.kv6 -> {
                onBackPressed()
                EventLogger("${"fo_avatar_backin".substring(14, 16)}${"fo_avatar_backin".substring(0, 14)}").send()
            }

            R.id.ivAvatar -> openAvatarPicker()
        }
    }

    /** ====================== Key Handling ====================== */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For non-male users back goes through onBackPressed and the key is reported as not
        // handled.
        if (isNotMale && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return false
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val now = SystemClock.elapsedRealtime()
            // Double-press to exit: a press more than 2000 ms after the recorded one shows a toast
            // and records the time, while a closer press finishes every activity. Example: presses
            // at 10,000 and 11,500 ms differ by 1,500, so everything closes; a gap of exactly 2000
            // also closes because the test is strictly greater.
            return if (now - lastBackPressTime > 2000L) {
                lastBackPressTime = now
                ToastUtil.showShortRes(R.string.r9z)
                true
            } else {
                ActivityStack.finishAll()
                true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /** ====================== Compatibility ====================== */
    override fun createContentView(): View = binding.root

    /**
     * Must run before onPostInit, whose observers read both lateinit view models and would throw
     * if they were still unassigned.
     */
    override fun setupViews() {
        loadingDialog = app.internal.SharedHelpers.g(this)
        avatarViewModel = ViewModelProvider(this)[MediaUploadViewModel::class.java]
        userViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    /** ====================== Utilities / Small helpers ====================== */
    val isNotMale: Boolean by lazy {
        // Computed once, on first read; a missing user counts as not male, and later profile
        // changes are not picked up.
        val u = UserManager.instance.getUserInfo2()
        !(u != null && u.isMale)
    }
}
