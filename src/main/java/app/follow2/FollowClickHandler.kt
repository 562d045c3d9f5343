/*
 * Toggles the follow state of one RewardInfo when its button is clicked. Without network it shows
 * a short toast and leaves the item untouched. Otherwise it flips followed and notifies the
 * binding, then sends the matching request: an unfollow action launched in FollowCache's scope, or
 * a follow through FollowCache.launchFollowAction tagged "be_tab".
 */
package app.follow2

import android.content.Context
import android.view.View
import app.config13.ToastUtil
import app.follow5.FollowCache
import app.follow5.FollowUserAction
import app.follow5.IgnoreStringFunction
import jalsazo.camvideo.live.DatingApplication
import reward.RewardInfo
import com.netease.nim.base.common.util.NetworkUtil
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.R
import kotlinx.coroutines.launch

/**
 * 关注/取关按钮点击回调。
 */
class FollowClickHandler(val item: RewardInfo) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        val context: Context? = DatingApplication.appContext
        if (!NetworkUtil.isNetAvailable(context)) {
            val looper = ToastUtil.mainLooper
            ToastUtil.showShortRes(R.string.rsf)
            return
        }
        val info = item
        val followed = info.followed
        val userIdText = info.uid.toString()
        // The flag and binding update happen before the request is sent, and nothing here reverts
        // them if the request fails.
        if (followed) {
            // 当前已关注 → 取消关注
            info.followed = false
            info.notifyPropertyChanged(7)
            val cacheFn = FollowCache
            val ignoreFn = IgnoreStringFunction
            cacheFn.javaClass
            val scope = cacheFn.scope
            // A null scope skips the unfollow request while the item stays marked unfollowed.
            if (scope != null) {
                scope.launch { FollowUserAction(userIdText).execute() }
            }
        } else {
            // 当前未关注 → 发送关注请求
            info.followed = true
            info.notifyPropertyChanged(7)
            FollowCache.launchFollowAction(userIdText, "be_tab")
        }
    }
}
