/*
 * Shows a centered, non-cancelable confirm-or-cancel dialog. Launcher.show either adds a new
 * instance carrying an avatar URL and caller ID, or re-shows one already registered under the same
 * tag, and returns it so the caller can set onConfirm. getDataBinding stores the binding that
 * onBeforeInit and onViewReady later read, so it must run first.
 */
package app.callreport2

import app.player.util.CallSession
import app.draw.AppUtils
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config11.AppConstants
import app.ui.binding.ProfileItemBaseBinding
import app.image3.ImageLoader
import app.user3.UserManager
import app.kv.DeviceUtils
import app.base3.BaseDialogFragment2
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import jalsazo.camvideo.live.R

/**
 * 视频通话页面关闭弹窗
 */
class CallExitDialog : BaseDialogFragment2() {
    /**
     * 头像URL
     */
    private val avatarUrlLazy = lazy {
        // Read on first access of avatarUrl; missing arguments or a missing value give an empty
        // string.
        arguments?.getString("atar_urlav".substring(8, 10) + "atar_urlav".substring(0, 8), "") ?: ""
    }
    internal val avatarUrl: String by avatarUrlLazy

    /**
     * 作呼叫者用户ID
     */
    private val callerIdLazy = lazy {
        arguments?.getString("" + "", "") ?: ""
    }
    internal val callerId: String by callerIdLazy

    /**
     * Run by ConfirmListener before dismissing; when left null, confirming only closes the dialog.
     */
    internal var onConfirm: (() -> Unit)? = null

    internal lateinit var binding: ProfileItemBaseBinding

    /**
     * Keeps the inflated binding in the lateinit field and exposes this dialog to the layout as
     * item.
     */
    override fun getDataBinding(): ViewDataBinding = ProfileItemBaseBinding.inflate(layoutInflater, null, false).apply {
        binding = this
        item = this@CallExitDialog
    }

    override fun onBeforeInit() {
        dialog?.setCancelable(false)

        // 获取当前用户信息
        val userProperties = UserManager.getUserInfo2()

        // The same isAllowedInterviewee check chooses both the title text here and, through
        // isAnchor, the avatar source below.
        val callerName = if (AppUtils.isAllowedInterviewee()) {
            ResourceUtils.getString3(R.string.s8k)
        } else {
            ResourceUtils.getString3(R.string.s8t)
        }
        binding.titleView.text = callerName
        val isAnchor = AppUtils.isAllowedInterviewee()

        if (isAnchor) {
            ImageLoader.loadWithDefaultPlaceholder(binding.avatarView.context, binding.avatarView, avatarUrl)
        } else {
            var url = AppConstants.defaultAvatarUrl
            // The agent check takes priority over the user check; a missing transfer, user or
            // avatar falls back to the default avatar URL.
            if (CallSession.isCurrentAgent(callerId)) {
                val agent = CallSession.currentTransfer
                url = agent?.agentAvatar ?: AppConstants.defaultAvatarUrl
            } else if (CallSession.isCurrentUser(callerId)) {
                val callUser = CallSession.currentUser
                url = callUser?.avatarUrl ?: AppConstants.defaultAvatarUrl
            } else {
                url = avatarUrl
            }
            ImageLoader.loadWithDefaultPlaceholder(binding.avatarView.context, binding.avatarView, url)
        }

        // The badge shows the signed-in user's avatar, or loads an empty URL when there is no user
        // info.
        ImageLoader.loadWithDefaultPlaceholder(binding.badgeView.context, binding.badgeView, userProperties?.avatarUrl ?: "")

    }

    override fun onDataLoaded() {}

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.CENTER // 弹窗位置

    override fun getDimAmount(): Float = 0.6f // 背景透明度

    override fun isCancelableOnTouchOutside(): Boolean = false // 点击外部关闭

    override fun onViewReady() {
        // Throttled listeners ignore rapid repeat taps; nameView only dismisses, while
        // descriptionView confirms.
        binding.nameView.setThrottledClickListener(DismissListener(this)) // 取消事件监听器
        binding.descriptionView.setThrottledClickListener(ConfirmListener(this)) // 确认事件监听器
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object Launcher {

        /**
         * 静态展示对话框
         */
        fun show(activity: FragmentActivity?, avatarUrl: String, callerId: String): CallExitDialog? {
            if (DeviceUtils.isActivityUnavailable(activity)) return null

            var result: Fragment? = null

            val fragmentManager = activity?.supportFragmentManager

            if (activity != null && fragmentManager != null) {
                val transaction = fragmentManager.beginTransaction()

                val tag = "sCallExitDialogSy".substring(15, 17) + "sCallExitDialogSy".substring(0, 15)

                // Reuse by tag keeps a single instance: an existing dialog is only shown again
                // with its original arguments, so the avatarUrl and callerId passed now are
                // ignored.
                var dialog = fragmentManager.findFragmentByTag(tag)

                if (dialog != null) {
                    transaction.show(dialog)
                } else {
                    dialog = CallExitDialog().apply {
                        arguments = Bundle().apply {
                            putString("" + "atar_url", avatarUrl)
                            putString("" + "", callerId)
                        }
                    }
                    transaction.add(dialog, tag)
                }

                // Allows committing after the activity saved its state, but the transaction can
                // then be lost if that state is restored.
                transaction.commitAllowingStateLoss()

                result = dialog
            }

            // A null activity, or a fragment under the tag that is not a CallExitDialog, yields
            // null.
            return if (result is CallExitDialog) result else null
        }
    }
}
