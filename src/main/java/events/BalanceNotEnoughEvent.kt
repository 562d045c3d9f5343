package events

/**
 * Posted on the event bus when the server's balance-not-enough command arrives
 * (CustomNotificationObserver), so the call screens offer a top-up.
 */
class BalanceNotEnoughEvent
