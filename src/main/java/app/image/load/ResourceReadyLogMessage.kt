package app.image.load

import data.ResourceOrigin

/**
 * Lazily formatted log text for a resource-ready event.
 */
internal class ResourceReadyLogMessage(
    private val first: Boolean,
    private val source: ResourceOrigin,
    private val model: Any,
) : () -> String {
    override fun invoke(): String =
        "onResourceReady first:$first source:$source model:$model"
}
