/*
 * Runs one of four actions picked by kind, casting target and payload per kind: releasing a sound
 * pool once nothing on it plays, appending a chat item, resetting a gift image, or restarting the
 * user-tip animator on a video call fragment.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.media.SoundPool
import android.view.View
import android.view.animation.LinearInterpolator
import app.call.component.ScaleAnimatorListener
import app.call.component.UserTipAnimatorListener
import app.call.component.VideoCallFragment
import app.adapter.ItemTypeProvider
import app.config13.Logger2 as Logger
import app.config13.SoundPoolManager
import app.liveroom.follow.PrivateRoomChatFragment
import app.strings.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.gift.MicMagicAnimData

class DispatchRunnable2(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val manager = target as SoundPoolManager
                val pool = payload as SoundPool
                // Pools absent from the manager's map are ignored.
                if (manager.pools.containsKey(pool)) {
                    // A pool is idle when every resource either belongs to another pool or is not
                    // playing, so one playing resource on this pool keeps it. The isEmpty() test
                    // only short-circuits, since all() on an empty collection is already true.
                    val isIdle = manager.resources.values.isEmpty() ||
                            manager.resources.values.all { it.pool != pool || !SoundPoolManager.isPlaying(it) }
                    Logger.logWarning(
                        StringDecoder.decode("undPoolManagerSo"),
                        StringDecoder.decode("PoolIdle pool=is") + pool.hashCode() + StringDecoder.decode("idle=, ") + isIdle
                    )

                    if (isIdle) {
                        Logger.logDebug(
                            StringDecoder.decode("undPoolManagerSo"),
                            StringDecoder.decode("eateNewPool SoundPool pool=cr") + pool.hashCode() + StringDecoder.decode(
                                "ecyclePool r"
                            )
                        )
                        manager.releasePool(pool)
                    }
                }
            }

            5 -> {
                val fragment = target as PrivateRoomChatFragment
                val typeProvider = payload as ItemTypeProvider
                fragment.chatMessages.addItem(typeProvider)
            }

            6 -> {
                val data = payload as MicMagicAnimData

                Logger.logDebug("Su" + "perLuckyGiftMagicAnimView", "re" + "setImagePosition")

                // Restore the gift image to its initial state and hide it
                data.giftImageView?.let {
                    it.scaleY = 1f
                    it.scaleX = 1f
                    it.alpha = 1f
                    it.visibility = View.GONE
                }
            }


            else -> {
                // This branch covers every kind other than 4, 5 and 6.
                val view = target as VideoCallFragment
                val userInfo = payload as UserInfo
                // Cancel the previous animator before creating a new one.
                view.fadeAnimator?.cancel()
                // Values run from 0 to 12000 over 12000 ms with a linear interpolator, so each
                // update value equals elapsed milliseconds, starting 3000 ms after start() is
                // called.
                view.fadeAnimator = ValueAnimator.ofFloat(0f, 12000f)
                view.fadeAnimator?.addListener(UserTipAnimatorListener(userInfo, view))
                view.fadeAnimator?.addUpdateListener(ScaleAnimatorListener(view))
                view.fadeAnimator?.setInterpolator(LinearInterpolator())
                view.fadeAnimator?.setDuration(12000)
                view.fadeAnimator?.setStartDelay(3000)
                view.fadeAnimator?.start()
            }
        }
    }
}
