package convert

/**
 * The value as a Float: a number converted, a text parsed; null for null, for a text that is not
 * a number and for any other value.
 */
fun Any?.asFloat(): Float? = when (this) {
    is Number -> toFloat()
    is String -> toFloatOrNull()
    else -> null
}
