package app.image.load

import com.bumptech.glide.iN_2

/**
 * Runs when the producer scope closes and clears the request through the same listener it was
 * started with.
 */
internal class RequestDisposeAction(
    private val requestBuilder: iN_2<Any>,
    private val auditScene: AuditScene<Any>,
) : () -> Unit {
    override fun invoke() {
        requestBuilder.uo.eq(auditScene)
    }
}
