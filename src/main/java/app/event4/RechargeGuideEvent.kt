package app.event4

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

/**
 * Posted on the bus when the coin pay dialog closes: how many times the pay dialog has been opened
 * so far and the scene it was opened from, so a listener can decide on a recharge guide.
 */
class RechargeGuideEvent {
    var openPayCount: Int = 0
    var eventScene: EventScene? = null
}
