package liveevents

/**
 * Posted on the event bus when the room's RTC channel has been joined; [isFirst] is true for the
 * first join of the room and false for a rejoin.
 */
class JoinChannelSuccessEvent(val isFirst: Boolean)
