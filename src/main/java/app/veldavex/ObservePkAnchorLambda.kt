/*
 * Sends the accept-connect request for the owner's live id, routes each data event to
 * TrackAgainOneLambda and each error to PkBtnSuccessLambda, then starts the wrapped flow in the
 * owner's owner lifecycle scope and passes it to the loading helper.
 */
package app.veldavex

import live.room.api.LiveRoomApi
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import app.net9.ApiServiceFactory
import app.draw.AppUtils
import app.ui4.LoadingDialogHelper

internal class ObservePkAnchorLambda(private val owner: PkButtonController) :
    Function0<Unit> {
  override fun invoke() {
    val flow = ApiServiceFactory.create2(
        LiveRoomApi::class.java, true, true)
     .acceptConnect(owner.liveId, 1)
    val wrapFlow = AppUtils.wrapFlow(flow)
    wrapFlow.dataEvents.observe(null, TrackAgainOneLambda(owner))
    wrapFlow.errorEvents.observe(null, PkBtnSuccessLambda(owner))
    wrapFlow.startIn(owner.owner.lifecycleScope, CoroutineStart.DEFAULT)

    LoadingDialogHelper.resetLoading(wrapFlow)
  }
}
