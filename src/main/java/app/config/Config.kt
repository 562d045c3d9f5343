package app.config

/**
 * Build-wide switches. DEBUG is off in this (release) build, so debug-only paths stay closed.
 */
object Config {
    @JvmField
    val DEBUG: Boolean = false
}
