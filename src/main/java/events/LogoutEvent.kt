package events

/**
 * Posted on the event bus when the account logs out (LogoutManager), so the open call screens end
 * their call and close.
 */
class LogoutEvent
