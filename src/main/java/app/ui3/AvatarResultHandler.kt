package app.ui3

import app.anchor.income.AvatarEditActivity
import app.image3.ImageLoader
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * The avatar screen's handlers of its view models' results; [kind] selects the result:
 * 0 the setting options rebuilt for the user, 1 the avatar url to show, 2 the url of an uploaded
 * avatar, 3 the user info saved by the server. Errors come through ResultObserver kind 0.
 */
class AvatarResultHandler(val activity: AvatarEditActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Options are rebuilt whenever the user changes, so the verify views follow.
                activity.updateVerifyViews()
            }
            1 -> {
                val url = result as String?
                ImageLoader.loadWithOptions(activity, activity.binding.includeHeader.thumbnail, url)
            }
            2 -> {
                val url = result as String?
                dismissLoading()
                val userInfo = activity.userInfo
                userInfo.avatarUrl = url
                UserManager.saveUserData(userInfo)
                activity.avatarViewModel.updateAvatar(userInfo)
            }
            else -> {
                val userInfo = result as UserInfo? ?: return
                dismissLoading()
                activity.userInfo = userInfo
                UserManager.saveUserData(userInfo)
                activity.avatarViewModel.buildSettingOptions(userInfo)
            }
        }
    }

    private fun dismissLoading() {
        if (activity.loadingDialog.isShowing) {
            activity.loadingDialog.dismiss()
        }
    }
}
