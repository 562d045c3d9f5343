/*
 * Holds two kinds of recommendation entry under one abstract base: a game, with content, id and
 * cover URL, and a live anchor, by id. Each overrides the data-class toString, filling a
 * StringBuilder through helper appenders and finishing with its last field and a closing
 * parenthesis.
 */
package app.recommend

import app.flags.StringAppender
import app.text.TextCodec
import app.text.TextPieces
import unnamed.ToStringHelper

abstract class RecommendItem {

    data class GameItem(val content: String, val gameId: String, val coverUrl: String
    ) : RecommendItem() {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(TextCodec.decode("commendGame(coverUrl=Re"))
            StringAppender.appendPair(builder, content, "content=, ")
            StringAppender.appendPair(builder, gameId, "gameId=, ")
            return ToStringHelper.finish(builder, coverUrl, ')')
        }
    }

    data class LiveItem(val anchorId: String) : RecommendItem() {
        override fun toString(): String {
            val builder = StringBuilder()
            // % binds tighter than -, so this is 23 - (2 % 23) = 23 - 2 = 21. The first 21
            // characters go in as the prefix, alongside the total length 23.
            val split = 23 - 2 % 23
            TextPieces.appendJoined(
                "commendLive(anchorId=Re", split, 23,
                "commendLive(anchorId=Re".substring(0, split), builder
            )
            return ToStringHelper.finish(builder, anchorId, ')')
        }
    }
}
