package app.event4

/**
 * Posted on the bus when a payment flow ends; flag is true only when the payment went through.
 * A flow closed by an error posts it with no argument, so flag stays false.
 */
class PayFinishEvent(val flag: Boolean = false)
