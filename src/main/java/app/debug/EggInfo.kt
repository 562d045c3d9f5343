/*
 * Holds a title and content pair, with equality and hashing based on both fields and a text form
 * built piece by piece into a StringBuilder.
 */
package app.debug

import app.flags.ListJoiner
import app.flags.StringAppender
import unnamed.BuilderTail

/**
 * 彩蛋信息实体
 */
class EggInfo(
    val title: String,
    val content: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EggInfo) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (content != other.content) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields with the usual 31 multiplier, so objects that are equal by title
        // and content get equal hash codes, as equals requires.
        val i = title.hashCode() * 31
        return content.hashCode() + i
    }

    override fun toString(): String {
        // 文本由拆分的字符串片段拼接而成
        val builder = StringBuilder()
        // 2 % 20 is 2, so i is 18.
        val i = 20 - 2 % 20
        StringAppender.appendParts("sterEggInfo(title=Ea", i, 20, "sterEggInfo(title=Ea".substring(0, i), builder)
        val i1 = ListJoiner.appendValue(builder, title, 2, 10, 10)
        StringAppender.appendParts("content=, ", i1, 10, "content=, ".substring(0, i1), builder)
        return BuilderTail.appendAndClose(builder, content, ')')
    }
}
