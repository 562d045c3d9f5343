/*
 * Chat message record storing a UUID and a call action, plus a timestamp and the current user id
 * that property initializers capture whenever either constructor runs, along with a table-name
 * constant.
 */
package jalsazo.camvideo.live.lib_commons.model

import app.user3.UserManager

/**
 * @description 网易nim的聊天消息体
 */
class NimMessageInfo {

    /**
     * message unique id: UUID
     */
    var msgUUID: String = ""

    /**
     * message time.
     */
    var ts = System.currentTimeMillis()

    var uid = UserManager.getUid()

    // call action type
    var callAction: Int = 0

    constructor() {}

    constructor(msgUUID: String, callAction: Int = 0) {
        this.msgUUID = msgUUID
        this.callAction = callAction
    }

    companion object {

        const val TABLE_NIM_MESSAGE_INFO = "nim_message_info"
    }
}
