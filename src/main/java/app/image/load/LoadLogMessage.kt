/*
 * Formats a log line such as "[tag] key -> model", with the prefix left out when the tag is null.
 */
package app.image.load

fun BaseImageNode.LoadLogMessage(model: Any?, tag: String?) = buildString {
    tag?.let { append("[$it] ") }
    append(this@LoadLogMessage.key.toLogString())
    append(" -> ")
    append(model.toLogString())
}
