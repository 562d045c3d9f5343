/*
 * Lazily obtains the vibrator once; the value may be null.
 */
package app.config13

object VibratorHolder {
    val vibrator = lazy(VibratorProvider)
}
