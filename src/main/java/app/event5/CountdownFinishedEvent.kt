package app.event5

/** Posted on the app's event bus when a photo-wall countdown has run to zero. */
class CountdownFinishedEvent
