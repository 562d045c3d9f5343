package app.util3

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
object StringDecoder {
    @JvmStatic
    fun decode(text: String): String {
        return text
    }

    object StringDecoder {
        @JvmStatic
        fun decode(text: String): String {
            return text
        }
    }
}
