package app.event4

import jalsazo.camvideo.live.lib_commons.model.reddot.RedDotData

/**
 * Posted on the event bus when the red dots change: every red dot kept, by its uniqId.
 */
class RedDotEvent(val redDots: Map<String, RedDotData>)
