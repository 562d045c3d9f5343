package app.submit

/**
 * Settings of the audit feature submit (AuditReporter.config): the origin tag that SubmitTask's
 * requests carry, and how many failed submits ResponseHandler retries.
 */
class CouponDetail(
    @JvmField val installer: String?,
    @JvmField val maxRetryCount: Int
)
