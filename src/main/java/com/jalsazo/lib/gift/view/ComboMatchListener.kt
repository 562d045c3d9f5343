package com.jalsazo.lib.gift.view

import android.animation.Animator
import java.util.concurrent.atomic.AtomicReference
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift

class ComboMatchListener(
    val comboId: String,
    val found: AtomicReference<Boolean?>
) : Function2<Animator, StreamerGift, Unit> {
    /**
     * Sets found to true when the gift belongs to this combo, and otherwise leaves it unchanged.
     */
    override fun invoke(
        anim: Animator,
        gift: StreamerGift
    ) {
        if (gift.comboId == comboId) {
            found.set(true)
        }
    }
}
