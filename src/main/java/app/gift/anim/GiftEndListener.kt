/*
 * Finishes a gift's combo animation in LiveRoomGiftStreamerLayout. When the animator ends, it
 * copies the combo count from the shared ref into the gift, re-initialises the slot at position,
 * and then posts the combo lucky gift and the lucky won list.
 */
package app.gift.anim

import android.animation.Animator
import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift

class GiftEndListener(
    private val gift: StreamerGift,
    private val comboRef: Ref.IntRef,
    private val layout: LiveRoomGiftStreamerLayout,
    private val position: Int,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    /**
     * Android also calls onAnimationEnd after onAnimationCancel, so this runs for cancelled
     * animations too. comboRef is read at that moment, so the latest value its owner wrote is
     * used.
     */
    override fun onAnimationEnd(animation: Animator) {
        gift.currentCombo = comboRef.element
        layout.initIndex(gift, position, 400L)
        LiveRoomGiftStreamerLayout.postComboLuckyGift(layout, gift)
        LiveRoomGiftStreamerLayout.postLuckyWonList(gift)
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
