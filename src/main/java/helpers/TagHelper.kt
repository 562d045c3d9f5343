package helpers

/**
 * Hidden-string helper: hands the tag on as it is given and decodes nothing. The key and the raw
 * tag are the scrambled pieces the caller passes alongside.
 */
object TagHelper {
    @JvmStatic
    fun logAndReturn(key: String, tag: String, rawTag: String): String {
        return tag
    }
}
