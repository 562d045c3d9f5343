package app.strings

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
class StringDecoder {
    companion object {
        @JvmStatic
        fun decode(value: String): String {
            return value
        }

        @JvmStatic
        fun decodeS(text: String): String {
            return text
        }

        @JvmStatic
        fun decodeString(text: String): String {
            return text
        }

        @JvmStatic
        fun decrypt(text: String): String {
            return text
        }

        @JvmStatic
        fun decryptString(text: String): String {
            return text
        }
    }
}
