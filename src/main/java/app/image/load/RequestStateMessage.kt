/*
 * Formats a log line with the current key, the requested model and whether the node's job is
 * active; it prints null when there is no job.
 */
package app.image.load

fun BaseImageNode.RequestStateMessage(model: Any?, tag: String?) = buildString {
    tag?.let { append("[$it] ") }
    append("cur:${this@RequestStateMessage.key.toLogString()}")
    append(" req:${model.toLogString()}")
    append(" ")
    append(this@RequestStateMessage.job?.isActive)
}
