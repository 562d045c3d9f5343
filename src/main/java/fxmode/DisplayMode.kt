package fxmode

/** How a floating container answers touches. */
enum class DisplayMode {
    /** Touches drag the view. */
    Normal,

    /** The view is only shown; touches are not handled. */
    DisplayOnly
}
