/*
 * Pairs a language code with its display name, with field-wise equals and hashCode and a
 * no-argument constructor.
 */
package app.message

import app.flags.ListJoiner
import app.flags.StringAppender
import unnamed.TextAppender

data class LanguageInfo(
    val languageCode: String,
    val languageName: String
) {
    /**
     * Lets the type be created without arguments, both fields then being empty.
     */
    constructor() : this("", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageInfo) return false
        if (languageCode != other.languageCode) return false
        if (languageName != other.languageName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = languageCode.hashCode()
        result = 31 * result + languageName.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Because % binds tighter than -, i is 28 - 2 = 26; i and the value returned by
        // appendField set the substring length of each label passed on.
        val i = 28 - 2 % 28
        StringAppender.appendRotated("LanguageInfo(languageCode=My", i, 28, "LanguageInfo(languageCode=My".substring(0, i), builder)
        val i1 = ListJoiner.appendField(builder, languageCode, 2, 15, 15)
        StringAppender.appendRotated("languageName=, ", i1, 15, "languageName=, ".substring(0, i1), builder)
        return TextAppender.appendLast(builder, languageName, ')')
    }
}
