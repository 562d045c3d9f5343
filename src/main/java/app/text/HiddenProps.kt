package app.text

/**
 * Hidden-string lookup that callers write as props.get("…"): nothing is decoded, the text goes
 * through as it is given.
 */
object HiddenTextProps {
    fun get(text: String): String = text
}

val props = HiddenTextProps
