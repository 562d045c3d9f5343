package app.events

/**
 * Posted on the app event bus when a daily task inside the room-reward dialog leaves the room for
 * its deep link; it carries nothing, its arrival is the news.
 */
class TaskJumpEvent
