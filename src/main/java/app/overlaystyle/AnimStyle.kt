package app.overlaystyle

/** How an overlay window moves when it snaps to an edge: the length of that move. */
enum class AnimStyle(val durationMillis: Long) {
    Normal(200L)
}
