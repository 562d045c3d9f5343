package app.gift7

/**
 * Adjust event tokens of the pay-success events, by the running app's package name
 * (PaySuccessReporter looks them up). Each build's tokens come from its Adjust dashboard; none is
 * held here, so no package has one and no such event is sent (an unknown package sends none).
 */
object AdjustHelper {
    /** Token of the pay-success event, by package name. */
    @JvmField
    val paySuccessTokens: Map<String, String> = emptyMap()

    /** Token of the first-pay-success event, by package name. */
    @JvmField
    val firstPayTokens: Map<String, String> = emptyMap()
}
