package callbacks

/**
 * The net-error logger that ShareUtils.logger holds: it is told the net code, the business code
 * and the business message of a failed request.
 */
typealias LogCallback = (netCode: Long, code: Long, message: String?) -> Unit
