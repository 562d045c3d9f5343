/*
 * Holds moment-notice fields, all nullable; the empty constructor leaves every one null.
 */
package app.chat.payload

data class MomentNoticeActionData(
    val title: String?,
    val subTitle: String?,
    val uid: String?,
    val cover: String?,
    val avatar: String?,
) : ActionData() {
    constructor() : this(null, null, null, null, null)
}
