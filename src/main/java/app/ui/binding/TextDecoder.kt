package app.ui.binding

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
object TextDecoder {
    @JvmStatic
    fun decode(text: String): String {
        return text
    }
}
