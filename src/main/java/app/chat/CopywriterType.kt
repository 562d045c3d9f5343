package app.chat

/**
 * Where a top copywriter banner leads, by the wire number of the server's TopCopywriterPoint
 * (0 none, 1 the intimacy detail page); an unknown number is read as None.
 */
enum class CopywriterType(val value: Int) {
    None(0),
    IntimacyDetail(1)
}
