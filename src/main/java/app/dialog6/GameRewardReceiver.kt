/*
 * Forwards a non-null game reward result to the event bus, wrapped in a tagged parameter, after
 * logging it; a null result is dropped.
 */
package app.dialog6

import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo
import app.config13.Logger2
import app.bus.EventBus
import live.party.ParamTag

object GameRewardReceiver : (PlayGameAllRewardInfo?) -> Unit {
    override fun invoke(info: PlayGameAllRewardInfo?) {
        info?.let {
            Logger2.logDebug("zU", "re"+"ceiveGameReward suc getGameRewardInfo")
            EventBus.post(ParamTag(4161, it))
        }
    }
}
