/*
 * On failure, hides the holder's banner layout and posts a code-4198 event carrying the
 * super-lucky-gift notice; the throwable itself is not read.
 */
package live.room.ui

import app.bus.EventBus as EventPoster
import app.live.NotifyAudienceGiveSuperLuckyGift
import live.party.ParamTag
import app.ui4.ViewUtils.setGone

class ErrorEventLambda(val owner: NewUserTaskHolder, val tt: NotifyAudienceGiveSuperLuckyGift) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.let {
            owner.bannerLayout.setGone()
            EventPoster.post(ParamTag(4198, tt))
        }
    }
}
