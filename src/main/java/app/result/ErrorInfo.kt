package app.result

/**
 * 错误信息封装
 */
data class ErrorInfo(
    /** 错误码 */
    val code: String?,
    /** 错误描述 */
    val message: String?,
    /** 原始异常（可选） */
    val cause: Throwable?
)
