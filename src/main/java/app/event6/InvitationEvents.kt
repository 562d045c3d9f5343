@file:JvmName("InvitationEvents")

package app.event6

/**
 * Reports this action of the intimacy invitation list (shown, list shown, close) as an intimacy
 * invitation event: [showType] is the number of listed users, [y_from] the place the list was
 * opened from. A missing value is sent empty; the event has no target user.
 */
fun String.reportEvent(showType: String? = null, y_from: String? = null) {
    var mask = 4
    if (showType == null) mask = mask or 2
    if (y_from == null) mask = mask or 8
    EventReporter.sendIntimacyInvitationEvent(this, showType, null, y_from, mask)
}
