/*
 * Resumes a waiting coroutine with the string it receives, wrapped as a callable function object.
 */
package app.coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 等待结果的接收器（用 result 恢复 continuation）
 */
class ContinuationResumer(
    private val continuation: CancellableContinuation<String>
) : (String) -> Unit {
    override fun invoke(result: String) {
        continuation.resume(result)
    }
}
