/*
 * When run, clears the given Glide target through the request builder's request manager, which
 * ends its request.
 */
package app.image.load

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.requestManager

internal class RequestDisposeAction(
    private val requestBuilder: RequestBuilder<Any>,
    private val auditScene: GlideDrawableTarget<Any>,
) : () -> Unit {
    override fun invoke() {
        requestBuilder.requestManager().clear(auditScene)
    }
}
