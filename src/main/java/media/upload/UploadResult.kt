/*
 * Carries whether a file PUT succeeded and the last error message, with equality and hashing over
 * both fields and a custom text form assembled through StringAppender and BuilderUtil.
 */
package media.upload

import app.flags.StringAppender
import unnamed.BuilderUtil

// 上传结果封装类
data class UploadResult(
    var success: Boolean = false,
    var message: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadResult) return false

        if (success != other.success) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Uses the 31-multiplier scheme, e.g. false with an empty message gives 31 × 1237 + 0 = 38347.
     */
    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // % binds tighter than -, so this is 27 - 2 = 25 characters of the literal.
        val prefixLength = 27 - 2 % 27
        StringAppender.append(
            "leUploadStatus(isSuccess=Fi", prefixLength, 27,
            "leUploadStatus(isSuccess=Fi".substring(0, prefixLength), builder
        )
        builder.append(success)
        // By the same precedence this is 11 - 2 = 9 characters.
        val separatorLength = 11 - 2 % 11
        StringAppender.append("errorMsg=, ", separatorLength, 11, "errorMsg=, ".substring(0, separatorLength), builder)
        return BuilderUtil.finish(builder, message, ')')
    }
}
