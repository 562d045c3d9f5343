/*
 * Holds seven popup texts and three enable flags, with the JSON key for each given by
 * SerializedName. equals, hashCode and toString are written by hand over the same ten fields in
 * the same order: title, then the lock, background and window groups, each flag after its two
 * texts. Adding or renaming a field means updating all three methods together.
 */
package app.dialog4

import app.flags.BooleanAppender
import app.builders.ToStringCloser
import app.flags.StringAppender
import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.HashCombiner

/**
 * 弹窗配置数据
 */
class PopupConfig(
    @SerializedName("title")
    val title: String,

    @SerializedName("lock_title")
    val lockTitle: String,

    @SerializedName("lock_content")
    val lockContent: String,

    @SerializedName("background_title")
    val backgroundTitle: String,

    @SerializedName("background_content")
    val backgroundContent: String,

    @SerializedName("window_title")
    val windowTitle: String,

    @SerializedName("window_content")
    val windowContent: String
) {
    /**
     * The flags are class-body properties, not constructor parameters. A PopupConfig built in code
     * therefore always has all three set to true; any other value can only come from deserializing
     * these keys.
     */
    @SerializedName("lock_enable")
    val lockEnable: Boolean = true

    @SerializedName("background_enable")
    val backgroundEnable: Boolean = true

    @SerializedName("window_enable")
    val windowEnable: Boolean = true

    /**
     * Returns true at once for the same instance, then compares field by field and returns false
     * at the first mismatch; String != in Kotlin is equals-based.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PopupConfig) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (lockTitle != other.lockTitle) {
            return false
        }
        if (lockContent != other.lockContent) {
            return false
        }
        if (lockEnable != other.lockEnable) {
            return false
        }
        if (backgroundTitle != other.backgroundTitle) {
            return false
        }
        if (backgroundContent != other.backgroundContent) {
            return false
        }
        if (backgroundEnable != other.backgroundEnable) {
            return false
        }
        if (windowTitle != other.windowTitle) {
            return false
        }
        if (windowContent != other.windowContent) {
            return false
        }
        return windowEnable == other.windowEnable
    }

    override fun hashCode(): Int {
        // Example: a title of "a" (hashCode 97) starts result at 97 * 31 = 3007 before lockTitle
        // is folded in through HashCombiner.
        var result = title.hashCode() * 31
        result = HashCombiner.combine(lockTitle, result, 31)
        // Each flag adds 1231 for true or 1237 for false, the values java.lang.Boolean.hashCode
        // uses, and the sum is multiplied by 31 before the next field. The final line adds
        // windowEnable with no last multiply.
        result = (HashCombiner.combine(lockContent, result, 31) + (if (lockEnable) 1231 else 1237)) * 31
        result = HashCombiner.combine(backgroundTitle, result, 31)
        result = (HashCombiner.combine(backgroundContent, result, 31) + (if (backgroundEnable) 1231 else 1237)) * 31
        result = HashCombiner.combine(windowTitle, result, 31)
        return HashCombiner.combine(windowContent, result, 31) + (if (windowEnable) 1231 else 1237)
    }

    /**
     * Each append call takes the current field value and a label string for the next field;
     * ToStringCloser receives the last flag and the closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("ckgroundStartData(title=Ba"))
        StringAppender.appendField(builder, title, "lockTitle=, ")
        StringAppender.appendField(builder, lockTitle, "lockContent=, ")
        StringAppender.appendField(builder, lockContent, "lockEnable=, ")
        BooleanAppender.appendField(builder, lockEnable, "backgroundTitle=, ")
        StringAppender.appendField(builder, backgroundTitle, "backgroundContent=, ")
        StringAppender.appendField(builder, backgroundContent, "backgroundEnable=, ")
        BooleanAppender.appendField(builder, backgroundEnable, "windowTitle=, ")
        StringAppender.appendField(builder, windowTitle, "windowContent=, ")
        StringAppender.appendField(builder, windowContent, "windowEnable=, ")
        return ToStringCloser.close(builder, windowEnable, ')')
    }
}
