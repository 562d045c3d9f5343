package app.ui.binding

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
object StringResolver {
    @JvmStatic
    fun resolve(text: String): String {
        return text
    }
}
