/*
 * Starts the image load for the key captured at attach time, once the owner has applied its
 * changes. It logs when logging is enabled and launches only while the node still holds that key
 * and has no job. A stale or repeated callback therefore starts nothing.
 */
package app.image.load

import android.os.Trace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import strings.magicDecode

internal class LaunchRequestAction(
    private val node: BaseImageNode,
    private val key: Any?,
) : () -> Unit {

    override fun invoke() {
        val message = node.RequestStateMessage(key, "artRequestst".magicDecode())

        if (node.debugConfig.loggingEnabled) {
            TraceLog.traceLog("ideRequestNodeGl".magicDecode()) { message }
        }

        if (node.key == key && node.job == null) {
            Trace.beginSection("ideRequestNode.launchGl".magicDecode())

            try {
                // Main.immediate starts the load without a dispatch when already on the main
                // thread.
                node.job = node.coroutineScope.plus(Dispatchers.Main.immediate).launch {
                    ImageLoadCoroutine(node, key)
                }.apply {
                    node.job?.cancel(null)
                }
            } finally {
                Trace.endSection()
            }
        }
    }
}
