package events

/** Hidden-string helper for event names: decodes nothing; each text comes back as it is given. */
object EventNames {
    @JvmStatic
    fun nameOf(text: String): String = text
}
