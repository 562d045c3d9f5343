package text

/**
 * Cuts a fixed number of characters off the ends of a string.
 */
object StringTrim {

    /** The text without its first [start] and its last [end] characters. */
    @JvmStatic
    fun trimEnds(text: String, start: Int, end: Int): String = text.substring(start, text.length - end)
}
