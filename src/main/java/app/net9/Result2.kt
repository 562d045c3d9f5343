package app.net9

/**
 * Result类型，表示网络请求结果
 */
sealed class Result2<out T> {
    /**
     * Success holds the unwrapped data field of a successful ApiResponse.
     */
    data class Success<T>(val data: T) : Result2<T>()
    /**
     * Failure typed as Nothing fits any Result2<T> through covariance.
     */
    data class Failure(val exception: Throwable) : Result2<Nothing>()

    /** The success's data, or null for a failure. */
    fun getOrNull(): T? = (this as? Success)?.data
}
