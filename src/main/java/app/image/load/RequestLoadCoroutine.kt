/*
 * Runs one Glide request inside a producer scope and registers a single target as both listener
 * and target. It then suspends until the channel closes and clears the request.
 */
package app.image.load

import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class RequestLoadCoroutine(
    private val holder: CallButtonHolder,
    private val requestBuilder: RequestBuilder<Any>,
) {
    suspend operator fun invoke(scope: ProducerScope<ImageState<Any>>) {
        val auditScene = GlideDrawableTarget<Any>(scope, holder)
        requestBuilder.listener(auditScene).into(auditScene)
        scope.awaitClose(RequestDisposeAction(requestBuilder, auditScene))
    }
}
