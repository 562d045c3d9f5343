/*
 * Applies activity entrance info to a StarRankFragment. It always stores the value in panel. A
 * null value hides the container; otherwise it sets the rank count and rankUrl and shows the
 * container only when isOwnRoom is false.
 */
package live.room.ui

import android.view.View
import app.live.model2.ActivityEntranceInfo

class ViewStateObserver(private val owner: StarRankFragment) : (ActivityEntranceInfo?) -> Unit {
    override fun invoke(activityEntranceInfo: ActivityEntranceInfo?) {
        owner.panel = activityEntranceInfo

        if (activityEntranceInfo == null) {
            // 没有数据时隐藏
            owner.container.visibility = View.GONE
        } else {
            owner.setCountText(activityEntranceInfo.rank)
            owner.rankUrl = activityEntranceInfo.deeplink

            if (owner.isOwnRoom){
                owner.container.visibility = View.GONE
            }else{
                owner.container.visibility = View.VISIBLE
            }
        }
    }
}
