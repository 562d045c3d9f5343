package app.event5

/**
 * Asks the follow-girls tab to check whether the follow tab's avatar may be refreshed; it carries
 * nothing, the subscriber decides from its own state and the daily check.
 */
class CheckFollowAvatarEvent
