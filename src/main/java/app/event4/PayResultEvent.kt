package app.event4

/**
 * Posted on the bus when a pay page or pay dialog closes: the kind of order and whether it was
 * paid (flag). A page closed without paying posts it with flag false.
 */
class PayResultEvent(@JvmField val order: PayType, @JvmField val flag: Boolean)
