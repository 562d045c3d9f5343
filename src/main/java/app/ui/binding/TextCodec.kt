package app.ui.binding

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
object TextCodec {
    @JvmStatic
    fun decode(text: String): String {
        return text
    }
}
