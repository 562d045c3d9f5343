package app.event4

/**
 * 版本更新的一些消息
 */
data class NewVersionUpdateEvent(val text: String? = "")
