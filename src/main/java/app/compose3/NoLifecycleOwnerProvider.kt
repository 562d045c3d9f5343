/*
 * Throws IllegalStateException when the lifecycle-owner local is read without a provided value.
 */
package app.compose3

object NoLifecycleOwnerProvider : () -> Nothing {
    override operator fun invoke(): Nothing {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
