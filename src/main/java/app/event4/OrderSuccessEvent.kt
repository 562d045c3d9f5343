package app.event4

/**
 * Posted on the bus when the server has created a coin or VIP order (CoinOrderCoroutine,
 * VipOrderCoroutine), before the payment itself starts.
 */
class OrderSuccessEvent
