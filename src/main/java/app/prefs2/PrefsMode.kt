package app.prefs2

/**
 * How a preferences file is opened; DEFAULT is the only mode the stores use.
 */
enum class PrefsMode {
    DEFAULT
}
