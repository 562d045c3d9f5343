/*
 * Holds one decoration item as fourteen read-only properties that are set once in the constructor:
 * text fields, Int counts and flags, and two Long timestamps. Value semantics are written by hand.
 * equals compares every property, hashCode folds every property using a multiplier of 31, and
 * toString renders the properties in declaration order through appender helpers. A no-argument
 * constructor supplies default values.
 */
package unnamed

import app.strings.StringAppender
import app.text.StringDecoder

class Decoration(
    val itemId: String,
    val itemType: String,
    val itemUtype: Int,
    val itemName: String,
    val itemRscType: String,
    val itemRscUrl: String,
    val itemAnimUrl: String,
    val itemDisplayUrl: String,
    val coins: Int,
    val effectiveDay: Int,
    val ext: String,
    val isOnline: Int,
    val ctime: Long,
    val utime: Long
) {
    /**
     * Sets each String property to empty text and each numeric property to zero.
     */
    constructor() : this("", "", 0, "", "", "", "", "", 0, 0, "", 0, 0L, 0L)

    override fun hashCode(): Int {
        // The running value is multiplied by 31 before each next field joins, so field order
        // changes the result, and Int fields are added directly between multiplications.
        var result = itemId.hashCode() * 31
        result = (HashCombiner.combine(itemType, result, 31) + itemUtype) * 31
        result = HashCombiner.combine(itemName, result, 31)
        result = HashCombiner.combine(itemRscType, result, 31)
        result = HashCombiner.combine(itemRscUrl, result, 31)
        result = HashCombiner.combine(itemAnimUrl, result, 31)
        result = ((HashCombiner.combine(itemDisplayUrl, result, 31) + coins) * 31 + effectiveDay) * 31
        result = (HashCombiner.combine(ext, result, 31) + isOnline) * 31
        // Each Long is folded to an Int by XOR-ing its high half into its low half, so a ctime of
        // 0x1_00000002 becomes 0x1_00000003, and toInt keeps the low 32 bits, which equal 3.
        return (result + (ctime xor (ctime ushr 32)).toInt()) * 31 + (utime xor (utime ushr 32)).toInt()
    }

    override fun equals(other: Any?): Boolean {
        // After the identity shortcut and the type check, all fourteen properties must match,
        // which is the same set of fields that hashCode reads.
        if (this === other) return true
        if (other !is Decoration) return false
        if (itemId != other.itemId) return false
        if (itemType != other.itemType) return false
        if (itemUtype != other.itemUtype) return false
        if (itemName != other.itemName) return false
        if (itemRscType != other.itemRscType) return false
        if (itemRscUrl != other.itemRscUrl) return false
        if (itemAnimUrl != other.itemAnimUrl) return false
        if (itemDisplayUrl != other.itemDisplayUrl) return false
        if (coins != other.coins) return false
        if (effectiveDay != other.effectiveDay) return false
        if (ext != other.ext) return false
        if (isOnline != other.isOnline) return false
        if (ctime != other.ctime) return false
        if (utime != other.utime) return false
        return true
    }

    override fun toString(): String {
        // Properties are appended in declaration order, and each appender call gets the next label
        // text. The final call passes ')' and returns the finished String.
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("coration(itemId=De"))
        StringAppender.appendString(sb, itemId, "itemType=, ")
        StringAppender.appendString(sb, itemType, "itemUtype=, ")
        IntAppender.appendInt(sb, itemUtype, "itemName=, ")
        StringAppender.appendString(sb, itemName, "itemRscType=, ")
        StringAppender.appendString(sb, itemRscType, "itemRscUrl=, ")
        StringAppender.appendString(sb, itemRscUrl, "itemAnimUrl=, ")
        StringAppender.appendString(sb, itemAnimUrl, "itemDisplayUrl=, ")
        StringAppender.appendString(sb, itemDisplayUrl, "coins=, ")
        IntAppender.appendInt(sb, coins, "effectiveDay=, ")
        IntAppender.appendInt(sb, effectiveDay, "ext=, ")
        StringAppender.appendString(sb, ext, "isOnline=, ")
        IntAppender.appendInt(sb, isOnline, "ctime=, ")
        LongAppender.appendLong(sb, ctime, "utime=, ")
        return ClosingAppender.appendLast(sb, utime, ')')
    }
}
