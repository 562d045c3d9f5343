/*
 * Drives the profile and avatar editing screen. It inflates its own view binding, embeds a
 * ProfileFragment and wires the title bar, image and action views to listener classes that call
 * back into this activity. setupViews gets three view models and the current UserInfo, and
 * launches a refresh job. afterInitViews then observes their LiveData, which changes userInfo,
 * stores it through UserManager and toggles the verification views. userInfo is lateinit, so it
 * must be assigned in setupViews before any observer or updateVerifyViews reads it.
 */
package app.anchor.income

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.analytics4.EventLogger
import app.base3.BaseActivity
import app.call.TextResHelper
import app.config13.ActivityStack
import app.config13.ClickUtils
import app.config13.DensityUtils
import app.config13.ToastUtil
import com.luck.picture.lib.PictureSelector
import app.dispatch.StringHelper
import app.draw.AppUtils
import app.bus.AutoRegister
import app.notify.ui.HeaderViews
import app.notify.ui.lazyView
import app.platform.PlatformUtils
import app.profile2.ContentViewModel
import app.profile2.ProfileViewModel
import app.profile2.UserInfoRefreshJob
import app.profile2.UserProfileViewModel
import app.profile2.ViewModelFactory
import app.profile3.ProfileFragment
import app.ui.binding.UserInfoChangeBindingBase
import app.ui.listeners.TextInputActivity
import app.ui3.AvatarResultHandler
import app.ui3.ImageClickListener2
import app.ui3.MediaSelectionCallback
import app.ui3.MiscActionClickListener
import app.ui3.ProfileActionClickListener
import app.ui3.ResultObserver
import app.ui3.SecondaryProfileActionClickListener
import app.user3.UserManager
import ext.setGoneIfHidden
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screen activity whose layout is supplied through createContentView rather than a layout resource
 * id.
 */
@AutoRegister
class AvatarEditActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Built on first access with no locking (NONE), so it is only safe to read from the main
     * thread. binding is public so the listener and handler classes that receive this activity can
     * reach the views.
     */
    private val bindingLazy: UserInfoChangeBindingBase by lazy(LazyThreadSafetyMode.NONE) {
        UserInfoChangeBindingBase.inflate(layoutInflater)
    }
    val binding: UserInfoChangeBindingBase
        get() = bindingLazy

    /**
     * Title bar views are resolved lazily from binding.divider and held by lazyView.
     */
    private val titleBarLazy by lazyView({ binding.divider })
    /**
     * The two view models and userInfo are set in setupViews, and reading them before that throws.
     */
    lateinit var profileViewModel: ProfileViewModel
    lateinit var avatarViewModel: UserProfileViewModel
    lateinit var userInfo: UserInfo

    private val loadingDialogLazy by lazy {
        SharedHelpers.g(
            this@AvatarEditActivity, false, 62
        ) as Dialog
    }
    val loadingDialog: Dialog
        get() = loadingDialogLazy

    /**
     * Scoped to this activity's ViewModelStore, so every read of pageViewModel returns the same
     * ContentViewModel across configuration changes.
     */
    private val pageViewModelLazy by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(
            ContentViewModel::class.java
        )
    }
    val pageViewModel: ContentViewModel
        get() = pageViewModelLazy

    // Tag of the embedded profile fragment
    private val fragmentTag: String = "itTaged".substring(5, 7) + "itTaged".substring(0, 5)

    /**
     * Follows LanguageUtils.isRtl, so the whole window mirrors for right-to-left languages.
     */
    override fun getLayoutDirectionOverride(): Int {
        return if (language.LanguageUtils.isRtl(this)) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
    }

    override fun isTransparentStatus(): Boolean {
        return true
    }

    override fun isTranslucentNavigation(): Boolean {
        return true
    }

    /**
     * Returns 0 because createContentView supplies the root view.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onPrepareData() {
        window.setBackgroundDrawableResource(R.color.fmr)
        titleBarLazy.titleView?.text = TextResHelper.getStringById(R.string.sfq)
        titleBarLazy.actionView?.visibility = View.GONE
        // In RTL the back icon is swapped for a mirrored drawable.
        if (isRtl) {
            titleBarLazy.backView?.setImageResource(R.mipmap.lq2)
        }
        val fragmentManager: FragmentManager = this.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val tag = fragmentTag
        // After recreation the fragment manager may already hold the fragment under this tag. It
        // is then shown again instead of being replaced, so a second copy is never added.
        val findFragmentByTag = fragmentManager.findFragmentByTag(tag)
        if (findFragmentByTag != null) {
            fragmentTransaction.show(findFragmentByTag)
            val logTag = "s-logxh".substring(5, 7) + "s-logxh".substring(0, 5)
            StringHelper.logSubstring("rvivesu", 5, 7, "rvivesu".substring(0, 5), logTag)
        } else {
            fragmentTransaction.replace(binding.frameContainer.id, ProfileFragment::class.java, null, tag)
        }
        // Commits even if instance state is already saved, so the transaction can be lost if state
        // is later restored.
        fragmentTransaction.commitAllowingStateLoss()
        // Throttled, so rapid taps on the subtitle do not open several GoodCaseVideoActivity
        // screens.
        ClickUtils.setThrottledClickListener(binding.subtitleView) {
            GoodCaseVideoActivity.GoodCaseVideoLauncher.launch(
                this@AvatarEditActivity
            )
        }
        binding.subtitleView.setGoneIfHidden(AppUtils.isAllowedInterviewee())
    }

    override fun onPostInit() {
        titleBarLazy.backView?.setOnClickListener(MiscActionClickListener(this@AvatarEditActivity, 0))
        val imageLeft = binding.imageLeft
        imageLeft.setOnClickListener(ImageClickListener2(imageLeft, this@AvatarEditActivity))
        val captionView = binding.captionView
        captionView.setOnClickListener(ProfileActionClickListener(captionView, this@AvatarEditActivity))
        val titleView = binding.titleView
        titleView.setOnClickListener(SecondaryProfileActionClickListener(titleView, this@AvatarEditActivity))
    }

    override fun setupViews() {
        DensityUtils.adapt(this, 15f)
        val vm = ViewModelProvider(
            this, defaultViewModelProviderFactory,
        )
        profileViewModel = vm.get(ProfileViewModel::class.java)
        // Uses the shared ViewModelFactory instead of the default factory. onDestroy clears that
        // factory only once none of the four related activities is on ActivityStack.
        avatarViewModel =
            ViewModelProvider(
                this, ViewModelFactory,
            ).get(UserProfileViewModel::class.java)
        // With no stored user the activity finishes, and everything after the return is skipped.
        userInfo = UserManager.getUserInfo2() ?: run {
            finish()
            return
        }
        avatarViewModel.buildSettingOptions(userInfo)
        val eventName = "it_profile_page_showed".substring(20, 22) + "it_profile_page_showed".substring(0, 20)
        EventLogger(eventName).sendDefault()
        val contentViewModel = pageViewModel
        val userInfo = userInfo
        // Refreshes the user data in the coroutine scope obtained for contentViewModel. Its
        // results reach this screen through the pageViewModel LiveData observed in afterInitViews.
        PlatformUtils.getViewModelScope(contentViewModel).launch(block = UserInfoRefreshJob(userInfo, contentViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun afterInitViews() {
        // Observers are bound to this activity's lifecycle. The int passed to each handler
        // instance (0 to 3) selects which result it handles.
        profileViewModel.errorMessage.observe(this@AvatarEditActivity, ResultObserver(this@AvatarEditActivity, 0))
        val optionsResultHandler = AvatarResultHandler(this@AvatarEditActivity, 0)
        avatarViewModel.observable.observe(this@AvatarEditActivity) { optionsResultHandler(it) }
        val updateResultHandler = AvatarResultHandler(this@AvatarEditActivity, 1)
        avatarViewModel.avatarUrl.observe(this@AvatarEditActivity) { updateResultHandler(it) }
        val uploadResultHandler = AvatarResultHandler(this@AvatarEditActivity, 2)
        profileViewModel.avatarUrl.observe(this@AvatarEditActivity) { uploadResultHandler(it) }
        val saveResultHandler = AvatarResultHandler(this@AvatarEditActivity, 3)
        profileViewModel.observable.observe(this@AvatarEditActivity) { saveResultHandler(it) }
        // Only true is acted on. The user is marked real, persisted and the verify views
        // refreshed, while false leaves everything unchanged.
        pageViewModel.verifyResult.observe(this@AvatarEditActivity) { value ->
            if (value as Boolean) {
                userInfo.inReal = true
                UserManager.saveUserData(userInfo)
                updateVerifyViews()
            }
        }
        // A true value clears the avatar, sets its audit status to "1" and unmarks the user. The
        // change is sent through avatarViewModel before the local copy is saved.
        pageViewModel.avatarReset.observe(this) { value ->
            if (value as Boolean) {
                userInfo.inReal = false
                userInfo.avatarUrl = ""
                userInfo.avatarAuditStatus = "1"
                avatarViewModel.updateAvatar(userInfo)
                UserManager.saveUserData(userInfo)
                updateVerifyViews()
            }
        }
        // Empty strings are ignored, so no blank toast is shown.
        pageViewModel.toastMessage.observe(this) { value ->
            val text = value as String
            if (text.length > 0) {
                ToastUtil.showLong(text)
            }
        }
        // Unlike verifyResult, this only updates the in-memory flag and does not call
        // saveUserData.
        pageViewModel.realStatus.observe(this) { value ->
            value as Boolean
            userInfo.inReal = value
            updateVerifyViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shared view model state is kept while any of these four activities is still on the
        // stack, so they can keep using the same instances.
        if (!ActivityStack.hasActivity(AvatarEditActivity::class.java) && !ActivityStack.hasActivity(
                TextInputActivity::class.java
            ) && !ActivityStack.hasActivity(
                ProfileEditActivity::class.java
            ) && !ActivityStack.hasActivity(NicknameActivity::class.java)
        ) {
            ViewModelFactory.clearViewModel()
        }
    }

    /**
     * Opens a single-image gallery pick, compressed at quality 30, with GIFs excluded and cropping
     * fixed at 3:4. The camera option is turned off when isAllowedInterviewee is true.
     */
    fun openAvatarPicker() {
        val selectionModel = PictureSelector.create(this@AvatarEditActivity).openGallery(1)
        selectionModel.isCompress(true)
        selectionModel.compressQuality(30)
        selectionModel.maxSelectNum(1)
        selectionModel.isGif(false)
        selectionModel.isEnableCrop(true)
        selectionModel.withAspectRatio(3, 4)
        if (AppUtils.isAllowedInterviewee()) {
            selectionModel.isCamera(false)
        }
        // The picked media is delivered to MediaSelectionCallback, which holds this activity.
        selectionModel.forResult(MediaSelectionCallback(this))
    }

    // Verified users get titleView, the others captionView; both stay hidden otherwise
    fun updateVerifyViews() {
        if (AppUtils.isAllowedInterviewee()) {
            var matched = false
            for (num in intArrayOf(
                7,
                9,
                8
            )) {
                if (num == 28) {
                    matched = true
                    break
                }
            }
            if (!matched) {
                // For example, inReal true shows titleView and hides captionView.
                if (userInfo.inReal) {
                    binding.captionView.visibility = View.GONE
                    binding.titleView.visibility = View.VISIBLE
                } else {
                    binding.captionView.visibility = View.VISIBLE
                    binding.titleView.visibility = View.GONE
                }
                // Returns early so the hide-both branch below runs only when isAllowedInterviewee
                // is false.
                return
            }
        }
        binding.captionView.visibility = View.GONE
        binding.titleView.visibility = View.GONE
    }
}
