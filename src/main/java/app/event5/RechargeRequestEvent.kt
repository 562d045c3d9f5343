package app.event5

/**
 * Posted on the app's event bus when a gift cannot be paid for in the calling scene: instead of
 * opening the payment flow over the call, the call screen is asked to show its recharge.
 */
class RechargeRequestEvent
