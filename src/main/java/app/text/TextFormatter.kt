package app.text

// Hidden-string helper: the scrambled text is handed on as it is given; nothing is decoded.
object TextFormatter {
    @JvmStatic
    fun format(text: String): String {
        return text
    }
}
