package app.image.load

/**
 * Text for a request key or a model in the image loader's trace lines: strings, numbers and null
 * as they are, anything else as its class's simple name and identity hash.
 */
fun Any?.toLogString(): String = when (this) {
    null, is CharSequence, is Number -> toString()
    else -> "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
}

/** The trace text of a request key or model; see toLogString. */
fun Any?.describe(): String = toLogString()
