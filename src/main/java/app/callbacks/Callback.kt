package app.callbacks

/**
 * The no-argument callback that audit screens hand to their composables (an onDismiss action):
 * Kotlin's () -> Unit under the name its callers import.
 */
typealias Callback = () -> Unit
