/*
 * Holds chat action fields, all non-null Strings that ActionData.parse fills with fallbacks.
 */
package app.chat.payload

data class ChatActionData(
    val scene: String,
    val fromAccount: String,
    val age: String,
    val country: String,
    val msgMark: String,
) : ActionData()
