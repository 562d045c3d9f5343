/*
 * Lazily builds log text for each collected state: the model description and the state, prefixed
 * by a bracketed label when it is non-null.
 */
package app.image.load

internal class CollectLatestLogMessage(
    private val text: String?,
    private val model: Any,
    private val state: ImageState<*>,
) : () -> String {

    override fun invoke(): String {
        return if (text == null) {
            "collectLatest ${model.describe()} $state"
        } else {
            "[$text] collectLatest ${model.describe()} $state"
        }
    }
}
