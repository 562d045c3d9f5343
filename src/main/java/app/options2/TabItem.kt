/*
 * Holds a tab's category, name and selection flag. Its toString builds the text through shared
 * field appenders instead of the generated one.
 */
package app.options2

import app.flags.BooleanFieldAppender
import app.format.StringFieldAppender
import app.strings.StringDecoder
import unnamed.IntFieldAppender

data class TabItem(val category: Int, val name: String, val selected: Boolean) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("apTab(category=Wr"))
        IntFieldAppender.append(builder, category, "name=, ")
        StringFieldAppender.append(builder, name, "isSelect=, ")
        // The boolean appender writes the flag and the closing ')', then returns the finished
        // string.
        return BooleanFieldAppender.appendAndClose(builder, selected, ')')
    }
}
