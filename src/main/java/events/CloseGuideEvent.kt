package events

/**
 * Posted on the bus when a guide dialog leaves the guide flow, so that the guide layer closes.
 */
class CloseGuideEvent
