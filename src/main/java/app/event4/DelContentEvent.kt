package app.event4

/**
 * 删除动态消息
 */
data class DelContentEvent(val delContentIds: List<String>)
