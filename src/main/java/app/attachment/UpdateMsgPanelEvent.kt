/*
 * Holds an optional sent and updated IMMessage; both default to null.
 */
package app.attachment

import com.netease.nimlib.sdk.msg.model.IMMessage

data class UpdateMsgPanelEvent(
    val sendMsg: IMMessage? = null,
    val updateMsg: IMMessage? = null,
)
