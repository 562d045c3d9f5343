package app.image.load

import com.bumptech.glide.RequestBuilder

/**
 * Runs when the producer scope closes and clears the request through the same listener it was
 * started with.
 */
internal class RequestDisposeAction(
    private val requestBuilder: RequestBuilder<Any>,
    private val auditScene: AuditScene<Any>,
) : () -> Unit {
    override fun invoke() {
        requestBuilder.uo.eq(auditScene)
    }
}
