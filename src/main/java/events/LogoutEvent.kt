package events

/**
 * Posted on the event bus by LogoutManager.logout once the session is torn down, so open call
 * screens (CallBaseActivity, AvCallActivity) close themselves.
 */
class LogoutEvent
