/*
 * Wraps any value, null included, so that equality and hashing follow the wrapped value; Compose's
 * Immutable annotation is applied under the Persistable alias.
 */
package app.image3

import app.flags.StringAppender
import androidx.compose.runtime.Immutable as Persistable
import listtext.ListText

@Persistable
class ValueHolder(val value: Any?) {
    override fun equals(other: Any?): Boolean {
        return other is ValueHolder && other.value == value
    }

    /**
     * Null maps to 0, matching equals, which treats two holders of null as equal.
     */
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        StringAppender.appendSplit("awableHolder(value=Dr", 19, 21, "awableHolder(value=Dr".substring(0, 19), builder)
        return ListText.appendClosed(builder, value, ')')
    }

}
