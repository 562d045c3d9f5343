package app.event4

import jalsazo.camvideo.live.lib_commons.model.reddot.RedDotData

/**
 * Posted when a red dot is added or the dots are cleared: every red dot now shown, by its unique
 * id.
 */
class RedDotEvent(val redDots: Map<String, RedDotData>)
