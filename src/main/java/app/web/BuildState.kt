package app.web

/**
 * Load state of a web page: IDLE before any load, Loading when a page starts, Success when it
 * finishes without error, Error when the main frame fails (kept until the next page starts).
 */
enum class BuildState {
    IDLE,
    Loading,
    Success,
    Error
}
