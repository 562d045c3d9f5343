/*
 * Shows the user's avatar section: a thumbnail, a second image that appears only for a nonzero
 * drawable id, and taps that open an avatar preview dialog, a bottom avatar-rank dialog, or a
 * video screen. initViews creates both view models, and onInitData wires the click handlers and
 * LiveData observers. An avatar-upload result from ProfileViewModel is written into the user
 * record, and then user info is reloaded. A nested ProfileFragment fills frameContainer, and a
 * main-tab selection event refreshes user info once the first load has arrived.
 */
package app.profile3

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics4.EventLogger
import app.anchor.income.GoodCaseVideoActivity
import app.im.sync.BaseFragment
import app.config11.LiveFeatureConfig
import app.config13.Logger2
import app.config13.ScreenUtils
import app.config13.MusicRoomController
import app.config13.ToastUtil
import app.core3.HomeTabsComponent
import app.event5.MainTabSelectedEvent
import app.bus.AutoRegister
import app.image3.ImageLoader
import app.profile2.ProfileViewModel
import app.profile2.UserProfileViewModel
import app.text.StringDecoder
import app.ui.binding.UserInfoChangeBindingBase
import app.user3.UserManager
import app.internal.SharedHelpers
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class UserInfoChangeFragment : BaseFragment() {
    /**
     * Built by moving the last two characters of the literal to the front; bindData uses it as the
     * child-fragment tag.
     */
    val fragmentTag: String = run {
        val fragmentTag = "itTaged"
        fragmentTag.substring(5, 7) + fragmentTag.substring(0, 5)
    }
    /**
     * Lazy caches its first result, so if rootView is still null on first access the binding stays
     * null and every binding?.run block is skipped.
     */
    private val binding: UserInfoChangeBindingBase? by lazy {
        rootView?.let {
            UserInfoChangeBindingBase.bind(it)
        }
    }


    /**
     * These are the only assignments of the lateinit view models, so buildUserInfoEvent and
     * onMainTabSelectedEvent throw if they run before this.
     */
    override fun initViews() {
        avatarViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        userInfoViewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
        // Skips the load if user info has already arrived on this fragment instance.
        if (awaitingUserInfo) {
            userInfoViewModel?.loadUserInfo()
        }
    }

    /**
     * Cleared by the first userInfo emission and never set back; it gates both the load here and
     * the tab-event refresh.
     */
    private var awaitingUserInfo = true

    /**
     * Lazy keeps a null result, so a first read with no context leaves the dialog null for good
     * and the dismiss calls do nothing.
     */
    val loadingDialog: Dialog? by lazy {
        context?.let {
            SharedHelpers.g(it)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.l5q
    }

    override fun onPrepare() {

    }

    override fun onInitData() {
        // Upload failure path: closes any loading dialog, shows the message and logs it.
        avatarViewModel?.errorMessage?.observe(this) {
            loadingDialog?.dismiss()
            ToastUtil.showShort(it)
            Logger2.logError(
                "-UserInfoChangeFragment",
                "load error $it"
            )
        }
        binding?.run {
            subtitleView.setOnClickListener {
                // The button is disabled for 600 ms per tap so a double tap cannot open two
                // dialogs.
                this@run.subtitleView.isClickable = false
                // Returns null until user info has loaded, and then no analytics event is sent.
                buildUserInfoEvent()?.apply {
                    val eventActionUserKey = "er_actionus"
                    val eventViewProfileValue = "eviewpr"
                    // The key and value are each built by moving the last two characters to the
                    // front.
                    putParam(
                        eventActionUserKey.substring(9, 11) + eventActionUserKey.substring(
                            0,
                            9
                        )
                        , eventViewProfileValue.substring(5, 7) + eventViewProfileValue.substring(
                            0,
                            5
                        )
                    )
                    sendDefault()
                }

                val customView = layoutInflater.inflate(R.layout.n9j, null)
                val context = subtitleView.context
                // Avatar preview dialog with a single close button
                val dialog =
                    AlertDialog.Builder(context).setView(customView).show()
                // The dialog closes only through the close button.
                dialog.setCanceledOnTouchOutside(false)
                dialog.window?.apply {
                    // An empty BitmapDrawable removes the default window background, so only the
                    // custom layout shows.
                    setBackgroundDrawable(BitmapDrawable())


                    lifecycleScope.launch {
                        // Give the dialog time to lay out so the frame size is known
                        delay(50L)
                        val avatar = customView.findViewById<ImageView>(R.id.h3s)
                        val full = customView.findViewById<ImageView>(R.id.h9w)

                        val avatarParams = avatar.layoutParams as ConstraintLayout.LayoutParams
                        // The avatar is sized relative to the full image view, e.g. a 600×1000
                        // frame gives a 560×805 avatar.
                        avatarParams.height = (full.height * 0.805).toInt()
                        avatarParams.width = (full.width * 0.934).toInt()

                        avatar.layoutParams = avatarParams

                        // Draws whatever URL the user view model holds when the coroutine runs,
                        // with corner value 10 and a fallback image.
                        ImageLoader.loadWithTransforms(
                            context,
                            avatar,
                            userInfoViewModel.avatarUrl.value,
                            10f,
                            R.mipmap.lpk
                        )
                    }

                }
                // The close button is disabled for 600 ms after it dismisses the dialog.
                customView.findViewById<View>(R.id.h4a).run {
                    setOnClickListener {
                        isClickable = false
                        dialog.dismiss()
                        postDelayed({
                            isClickable = true
                        }, 600)
                    }
                }
                subtitleView.postDelayed({
                this@run.subtitleView.isClickable = true
                }, 600)
            }
            // Opens the video screen and blocks repeat taps for 600 ms.
            titleView.setOnClickListener {
                titleView.isClickable = false
                GoodCaseVideoActivity.launch(root.context)
                titleView.postDelayed({
                    titleView.isClickable = true
                }, 600)
            }

            binding?.imageLeft?.setOnClickListener {
                binding?.imageLeft?.isClickable = false
                // Same event scheme as the preview tap, with a different action value.
                buildUserInfoEvent()?.apply {
                    val eventActionUserKey = "er_actionus"
                    val eventViewProfileValue = "ow_avatar_rank_dialogsh"
                    putParam(
                        eventActionUserKey.substring(9, 11) + eventActionUserKey.substring(
                            0,
                            9
                        )
                        , eventViewProfileValue.substring(21, 23) + eventViewProfileValue.substring(
                            0,
                            21
                        )
                    )
                    sendDefault()
                }
                // The dialog is shown only if the subtitle view has a context.
                binding?.subtitleView?.context?.let { context ->
                    // Avatar rank dialog with cancel and select-photo buttons
                    val customView = layoutInflater.inflate(R.layout.n9i, null)

                    AlertDialog.Builder(context).setView(customView).show().apply {
                        setCanceledOnTouchOutside(false)
                        window?.apply {
                            setBackgroundDrawable(BitmapDrawable())
                            // Pins the dialog to the bottom edge at full screen width.
                            attributes = attributes.apply {
                                gravity = Gravity.BOTTOM
                                width = ScreenUtils.screenWidth
                            }
                            customView.findViewById<TextView>(R.id.isz).run {
                                // A null click rate counts as 0. The text is hidden when the rate
                                // reaches LiveFeatureConfig.ratePercent or the audit status is
                                // empty, and shown otherwise.
                                if (((userInfoViewModel?.userInfo?.value?.avatarClickRate
                                        ?: 0f) >= LiveFeatureConfig.ratePercent)
                                    || userInfoViewModel?.userInfo?.value?.avatarAuditStatus == ""
                                ) {
                                    visibility = View.GONE
                                } else {
                                    visibility = View.VISIBLE
                                }
                            }
                            lifecycleScope.launch(block =
                                customView.run {
                                    ThreeImageLoader(
                                        this@UserInfoChangeFragment,
                                        findViewById(R.id.h3s),
                                        findViewById(R.id.h3t),
                                        findViewById(R.id.h3q),
                                        findViewById(R.id.h3r),
                                        null
                                    )
                                } as suspend CoroutineScope.() -> Unit
                            )
                        }
                        customView.findViewById<View>(R.id.h4a).run {
                            // Both listeners receive their own button, this fragment and the
                            // dialog.
                            setOnClickListener(RankCancelListener(this, this@UserInfoChangeFragment, this@apply))
                        }
                        customView.findViewById<View>(R.id.im_).run {
                            setOnClickListener(SelectPhotoListener(this, this@UserInfoChangeFragment, this@apply))
                        }
                    }
                }
                imageLeft.postDelayed({
                    binding?.imageLeft?.isClickable = true
                }, 600)
            }

            // Any emission, even a null value, marks the first load as done.
            userInfoViewModel?.userInfo?.observe(this@UserInfoChangeFragment) {
                awaitingUserInfo = false
            }

            userInfoViewModel?.avatarUrl?.observe(this@UserInfoChangeFragment) { url ->
                binding?.run {
                    // Each new URL redraws the thumbnail with the default placeholder.
                    ImageLoader.loadWithDefaultPlaceholder(imageLeft.context, imageLeft, url)
                }
            }
            userInfoViewModel?.avatarPlaceholder?.observe(this@UserInfoChangeFragment) { resId ->
                binding?.run {
                    // A resource id of 0 means there is no image, so the view is hidden rather
                    // than left blank.
                    if (resId == 0) {
                        imageRight.visibility = View.GONE
                    } else {
                        imageRight.visibility = View.VISIBLE
                        imageRight.setImageResource(resId)
                    }
                }
            }
        }

        binding?.run {
            // Upload success path: the loading dialog is closed before the URL is checked, so it
            // also closes on an empty result.
            avatarViewModel?.avatarUrl?.observe(this@UserInfoChangeFragment) { url ->
                loadingDialog?.dismiss()
                Logger2.logDebug(
                    StringDecoder.decode("-UserInfoChangeFragmentdq"),
                    StringDecoder.decode("dateAvatarUrl=up") + url
                )
                // Null or empty URLs are ignored, and so is a result when no user record exists.
                if (url?.isNotEmpty() == true) {
                    UserManager.instance.getUserInfo2()?.let { repo ->
                        if (repo.isAnchor) {
                            repo.avatarAuditStatus = StringDecoder.decode("0")
                            repo.avatarAuditUrl = url
                        } else {
                            repo.avatarUrl = url
                        }

                        // Shows the uploaded image at once, then reloads so the view models hold
                        // the server's copy.
                        loadAvatarUrl(imageLeft, url)
                        userInfoViewModel?.loadUserInfo()
                    }
                }

            }

        }

    }

    /**
     * Does nothing when detached; corner value 10 with its own fallback image.
     */
    fun loadAvatarUrl(view: ImageView, url: String) {
        context?.let {
            ImageLoader.loadWithTransforms(it, view, url, 10F, R.mipmap.lip)
        }
    }

    lateinit var userInfoViewModel: UserProfileViewModel
    lateinit var avatarViewModel: ProfileViewModel
    /**
     * Callers add their own action parameter and send; this supplies the event name plus click
     * rate and rank from the loaded user info.
     */
    fun buildUserInfoEvent(): EventLogger? {
        val userInfo = userInfoViewModel.userInfo.value
        if (userInfo == null) return null
        return EventLogger(StringDecoder.decode("it_user_infoed")).apply {
            putParam(StringDecoder.decode("atar_rateav"), userInfo.avatarClickRate.toString())
            putParam(StringDecoder.decode("atar_rankav"), userInfo.avatarClickRank.toString())
        }
    }


    /**
     * Reuses the child found by tag, so repeated calls never stack a second ProfileFragment in the
     * container.
     */
    override fun bindData() {
        binding?.run {
            childFragmentManager.beginTransaction().also { ft ->
                val tag3 = fragmentTag
                val fragment = childFragmentManager.findFragmentByTag(tag3)
                if (fragment != null) {
                    ft.show(fragment)
                } else {
                    ft.add(frameContainer.id, ProfileFragment::class.java, null, tag3)
                }
                // Commits even after state is saved; a transaction made then may not survive a
                // restore.
                ft.commitAllowingStateLoss()
            }
        }
    }


    /**
     * Delivered on the main thread, so it can touch the view model directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabSelectedEvent(event: MainTabSelectedEvent) {
        val index = HomeTabsComponent.TabAccess.indexOf(MusicRoomController.Edit)
        // Reloads only after the first load has delivered and only for the tab at the index found
        // for MusicRoomController.Edit.
        if (!awaitingUserInfo && event.tabIndex == index) {
            userInfoViewModel.loadUserInfo()
        }
    }


    companion object {
        const val DEFAULT_ID = 0
    }

}
