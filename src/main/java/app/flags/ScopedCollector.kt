/*
 * Runs block with a callback that keeps one axis of each delta through PackedOffsets.keepAxis,
 * axis 1 if the controller is Horizontal at that moment and otherwise 2, and dispatches the result
 * to flow with 1.
 */
package app.flags

import app.share.PackedOffsets

class ScopedCollector(
    private val scope: ScrollController,
    private val block: suspend (((CommentStats.Delta) -> Unit)) -> Unit
) {

    suspend fun run(flow: ScrollDispatchScope) {
        val callback: (CommentStats.Delta) -> Unit = { result ->
            val data = result.delta
            val event = if (scope.orientation === ChatHeaderBinding.Horizontal) {
                PackedOffsets.keepAxis(data, 1)
            } else {
                PackedOffsets.keepAxis(data, 2)
            }
            flow.dispatch(1, event)
        }
        block(callback)
    }
}
