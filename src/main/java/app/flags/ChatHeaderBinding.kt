package app.flags

/**
 * The axis along which a scrollable moves.
 */
enum class ChatHeaderBinding {
    Vertical,
    Horizontal
}
