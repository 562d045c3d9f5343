package events

/**
 * Posted when a red dot is removed, so every view that shows it can hide it: key is the red dot's
 * unique id (RedDotStore's uniqId).
 */
class RemoveRedDotEvent(val key: String)
