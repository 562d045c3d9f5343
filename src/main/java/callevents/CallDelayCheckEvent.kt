package callevents

/**
 * Posted on the event bus when a call's delay check begins; the video flow page pauses its player
 * on it. It carries nothing.
 */
class CallDelayCheckEvent
