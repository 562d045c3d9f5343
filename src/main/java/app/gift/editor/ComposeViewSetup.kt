/*
 * Renders the host's editor content into its container once, then keeps the container's visibility
 * in step with the host's visible flow. setUp must run in a coroutine and stays suspended while
 * that flow is collected.
 */
package app.gift.editor

import android.view.View
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.collectLatest

class ComposeViewSetup(private val host: GiftEditorHost) {

    suspend fun setUp() {
        val container = host.editorContainer
        if (container != null) {
            val lambda = EditorContentLambda(host)
            container.setContent {
                lambda.invoke()
            }
        }
        val visibilityCollector = VisibilityCollector(host)
        host.visibleFlow.collectLatest { visible ->
            visibilityCollector.collect(visible)
        }
    }

    private class VisibilityCollector(private val host: GiftEditorHost) {
        fun collect(visible: Boolean) {
            // Looks the container up on each value, so a container set after setUp still has its
            // visibility changed.
            host.editorContainer?.apply {
                visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    private class EditorContentLambda(private val host: GiftEditorHost) {
        @Composable
        fun invoke() {
            host.editorContent(host.viewModel)
        }
    }
}
