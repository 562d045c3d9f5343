/*
 * Data event holding a nullable avatar URL; its toString hands slices of a fixed literal to
 * StringAppender, then appends the URL and a closing parenthesis.
 */
package app.event5

import app.flags.StringAppender
import unnamed.appendStringChar

data class AvatarEvent(

    val avatarUrl: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // the label is assembled from slices of the literal below
        val splitAt = 34 - 2 % 34
        StringAppender.appendParts(
            "dateFollowAvatarEvent(avatarUrl=Up",
            splitAt,
            34,
            "dateFollowAvatarEvent(avatarUrl=Up".substring(0, splitAt),
            builder
        )
        return builder.appendStringChar(avatarUrl, ')').toString()
    }
}
