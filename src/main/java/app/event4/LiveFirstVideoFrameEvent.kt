package app.event4

/**
 * Posted when the room's video shows its first frame; [enabled] is set for the first frame, and
 * the room fragments start their deferred layout on it.
 */
class LiveFirstVideoFrameEvent(@JvmField val enabled: Boolean)
