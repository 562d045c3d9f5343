/*
 * Drives the say-hi button and user feedback from SayHiPanel's state flow. collect suspends while
 * the flow emits; each event sets the button's enabled state, then maps errors to a toast, Ignored
 * to a recharge launch, and Sent or Succeeded to a success toast.
 */
package app.chat2

import app.chat5.Ignored
import app.chat5.NetworkError
import app.chat5.SayHiEvent
import app.chat5.Sent
import app.chat5.ServerError
import app.config13.ToastUtil
import app.gift7.PayLauncher
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

object StateFlowCollectJob {
    suspend fun collect(owner: SayHiPanel) {
        owner.stateFlow.collect(StateResultCollector(owner))
    }

    class StateResultCollector(private val panel: SayHiPanel) : FlowCollector<SayHiEvent> {
        override suspend fun emit(value: SayHiEvent) {
            // Disabled only for Started; any other event, unmatched ones included, re-enables the
            // button.
            panel.sayHiButton?.isEnabled = value != SayHiEvent.Started.INSTANCE
            when (value) {
                is NetworkError, ServerError.INSTANCE -> {
                    ToastUtil.showShortRes(R.string.r1t)
                }
                Ignored.INSTANCE -> {
                    PayLauncher.startRecharge(panel.context, "2", EventScene.InfoGreeting, panel.sourceTag)
                }
                is Sent, SayHiEvent.Succeeded.INSTANCE -> {
                    ToastUtil.showShortRes(R.string.rsf)
                }
                else -> Unit
            }
        }
    }
}
