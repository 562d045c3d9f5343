package app.net9

/**
 * Result类型，表示网络请求结果
 */
sealed class ApiResult<out T> {
    /**
     * Success holds the unwrapped data field of a successful ApiResponse.
     */
    data class Success<T>(val data: T) : ApiResult<T>()
    /**
     * Failure typed as Nothing fits any ApiResult<T> through covariance.
     */
    data class Failure(val exception: Throwable) : ApiResult<Nothing>()

    /** The success's data, or null for a failure. */
    fun getOrNull(): T? = (this as? Success)?.data
}
