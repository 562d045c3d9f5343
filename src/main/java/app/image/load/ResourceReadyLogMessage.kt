/*
 * Lazily builds the log line for a ready resource: whether it was the first, its data source and
 * its model.
 */
package app.image.load

import com.bumptech.glide.load.DataSource

internal class ResourceReadyLogMessage(
    private val first: Boolean,
    private val source: DataSource,
    private val model: Any,
) : () -> String {
    override fun invoke(): String =
        "onResourceReady first:$first source:$source model:$model"
}
