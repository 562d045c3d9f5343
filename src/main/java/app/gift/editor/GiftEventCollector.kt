/*
 * Routes each event from the gift action view model to the editor controller. The none token
 * closes the editor without a hint, complete and select tokens show toasts, and any other token is
 * ignored. collectEvents suspends until the flow ends or its coroutine is cancelled.
 */
package app.gift.editor

import app.config13.ToastUtil
import app.live.model2.ActionTokens
import lat.GiftActionViewModel
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.R

class GiftEventCollector(
    private val viewModel: GiftActionViewModel,
    private val view: GiftEditorView
) {

    suspend fun collectEvents() {
        viewModel.events.collect(GiftEventEmitter(view))
    }

    private class GiftEventEmitter(
        private val view: GiftEditorView
    ) : FlowCollector<ActionTokens> {
        override suspend fun emit(value: ActionTokens) {
            when (value) {
                is ActionTokens.ActionTokenNone -> view.hideEditor(false)
                is ActionTokens.ActionTokenComplete -> ToastUtil.showShortRes(R.string.rav)
                is ActionTokens.ActionTokenSelect -> ToastUtil.showShortRes(R.string.ra0)
                else -> { /* no-op */
                }
            }
        }
    }
}
