package app.event4

/**
 * Posted on the bus when a payment that a caller waits for cannot start (no pay method for the
 * product); the waiter of that kind of order then gives up with false.
 */
class PayInterruptEvent(@JvmField val order: PayType)
