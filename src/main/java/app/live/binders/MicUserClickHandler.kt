/*
 * Sends a click to owner.onFollowClick when the user's income type is WIN_GEM and to
 * owner.onUserClick when it is GOLDEN_BEANS; any other or missing type, or a null callback, does
 * nothing.
 */
package app.live.binders

import android.view.View
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import app.live.model2.CurrencyType

/**
 * 麦位用户点击处理器
 * 根据收益类型分发到对应的点击回调
 */
class MicUserClickHandler(
    val owner: LiveMicUserAdapter,
    val userInfo: LiveMicUserInfo
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when {
            userInfo.micIncomeInfo?.type == CurrencyType.WIN_GEM.type -> {
                owner.onFollowClick?.invoke(userInfo)
            }
            userInfo.micIncomeInfo?.type == CurrencyType.GOLDEN_BEANS.type -> {
                owner.onUserClick?.invoke(userInfo)
            }
        }
    }
}
