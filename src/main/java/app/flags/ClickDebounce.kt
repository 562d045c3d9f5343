package app.flags

var lastClickTime: Long = 0

/**
 * Clicks within 400 ms of the last accepted click are rejected. Rejected clicks do not move
 * lastClickTime, so a steady stream of taps still gets through once every 400 ms.
 */
fun isDebounced(): Boolean {
    val currentTime = System.currentTimeMillis()
    if (currentTime - lastClickTime < 400) {
        return true
    }
    lastClickTime = currentTime
    return false
}
