package app.units

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * How many [target] units one [source] unit makes (the duration unit conversion factor).
 */
object UnitConversions {

    fun factor(source: DurationUnit, target: DurationUnit): Double {
        val sourceInTargets = target.toTimeUnit().convert(1L, source.toTimeUnit())
        if (sourceInTargets > 0L) {
            return sourceInTargets.toDouble()
        }
        val targetInSources = source.toTimeUnit().convert(1L, target.toTimeUnit())
        return 1.0 / targetInSources
    }
}
