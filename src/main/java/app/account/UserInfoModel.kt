/*
 * Holds the user data shown on the deactivation card. Its hand-written toString replaces the one
 * the data class would generate.
 */
package app.account

import app.builders.CollectionAppender
import app.callbacks.ImageDiscardingListener
import app.flags.StringAppender
import app.strings.StringDecoder
import unnamed.IntFieldAppender

internal data class UserInfoModel(
    val name: String,
    val avatarUrl: String,
    val level: Int,
    val isAnchor: Boolean,
    val diamondCount: Int,
    val beanCount: Int,
    val tags: List<String>
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("activatedDialogModel(name=De"))
        // Each appender call gets one field value plus the label text of the field after it, so
        // the calls must follow property order.
        StringAppender.appendField(builder, name, "avatarUrl=, ")
        StringAppender.appendField(builder, avatarUrl, "level=, ")
        IntFieldAppender.appendField(builder, level, "isAnchor=, ")
        ImageDiscardingListener.appendField(builder, isAnchor, "diamondCount=, ")
        IntFieldAppender.appendField(builder, diamondCount, "beanCount=, ")
        IntFieldAppender.appendField(builder, beanCount, "outFits=, ")
        return CollectionAppender.appendAndClose(builder, tags, ')')
    }
}
