/*
 * Wraps a Locale so that equals, hashCode and toString all use its language tag. Wrappers of
 * locales with the same tag then match as keys in sets and maps.
 */
package locale

import java.util.Locale

class LocaleWrapper(val locale : Locale) { // use a wrapper to override equals() of a locale
    override fun equals(other: Any?) : Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleWrapper) {
            return false
        }
        if (this === other) {
            return true
        }
        return locale.toLanguageTag().equals(other.locale.toLanguageTag())
    }
    override fun hashCode() : Int {
        return locale.toLanguageTag().hashCode()
    }
    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
