package notify

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
class StringDecryptor {
    companion object {
        fun decode(text: String): String {
            return text
        }
    }

    object StringDecoder {
        @JvmStatic
        fun decode(text: String): String {
            return text
        }
    }
}
