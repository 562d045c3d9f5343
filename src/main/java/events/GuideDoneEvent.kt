package events

/**
 * Posted on the bus when the user has gone through the guide to its end.
 */
class GuideDoneEvent
