package app.event4

import app.config11.CallEventType

/**
 * 发送 语音/视频 呼叫 请求/接受/取消
 * @param targetUid 目标uid
 */
data class CallMsgEvent(
    val operation: CallEventType,
    val targetUid: String?,
    val channelId: String?,
    val ext: String?,
    val callSceneCode: String
)
