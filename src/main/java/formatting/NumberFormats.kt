package formatting

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A count as the intimacy rows show it: under 1000 as it stands, from 1000 in thousands with at
 * most one decimal and a "k" (1500 -> "1.5k", 12000 -> "12k"); the decimal is cut, not rounded up.
 */
fun Int.formatInThousand(): String {
    if (this < 1000) return toString()
    val format = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US))
    format.roundingMode = RoundingMode.DOWN
    return format.format(this / 1000.0) + "k"
}
