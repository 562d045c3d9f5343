package ui.accessibility

/**
 * Merges two values of type [T], preferring the first one unless it is null.
 */
internal fun <T> firstNonNull(a: T?, b: T?): T? = a ?: b
