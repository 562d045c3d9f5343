package egg

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
object StringDecryptor {
    val decoder: StringDecryptor = this

    fun decrypt(text: String): String {
        return text
    }
}
