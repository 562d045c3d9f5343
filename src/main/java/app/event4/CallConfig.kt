package app.event4

/**
 * Posted on the app event bus after the user's task status has changed (TaskStatusHolder), so
 * that screens showing the task entry refresh it.
 */
class CallConfig
