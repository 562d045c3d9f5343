package numberformat

import java.util.Locale

/**
 * Formats an amount given as text with thousands separators ("12345" -> "12,345"); text that is
 * not a whole number is shown as it is given.
 */
object AmountFormat {
    @JvmStatic
    fun format(amount: String): String {
        val value = amount.trim().toLongOrNull() ?: return amount
        return String.format(Locale.US, "%,d", value)
    }
}
