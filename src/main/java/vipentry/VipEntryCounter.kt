package vipentry

/**
 * How many VIP-entry dialogs the chat screen has shown: ChatFragment sets it from the thresholds the
 * sent-message count has passed when the screen opens, and adds one each time it shows the dialog.
 */
object VipEntryCounter {
    @JvmField
    var shownCount: Int = 0
}
