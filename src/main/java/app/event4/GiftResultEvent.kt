package app.event4

import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo

/**
 * Posted once for every gift send result, successful or not: the result and the scene of the
 * gift controller that sent it (such as "intimacy_space").
 */
class GiftResultEvent(val giftResult: GiftResultInfo, val scene: String)
