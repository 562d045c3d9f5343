package app.event4

/**
 * Posted after a purchase with the user's total number of purchases. A total of one marks the
 * first purchase, which the subscribers log as "first pay" and act on.
 */
class SingleState(val count: Int) {
    val value: Int get() = count

    val isOne: Boolean get() = count == 1

    fun isPaySuccess(): Boolean = isOne
}
