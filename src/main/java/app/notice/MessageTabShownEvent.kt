package app.notice

/**
 * Posted the first time the message tab is shown, so that reminders waiting for it can appear.
 */
class MessageTabShownEvent
