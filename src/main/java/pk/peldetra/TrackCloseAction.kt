/*
 * Sends the same endConnect request as SubscribeDismissRequest, observed by DismissOnCloseCallback
 * and started in a new MainScope. Afterwards it tracks an event whose parameter value ends in
 * "_close".
 */
package pk.peldetra

import app.analytics4.EventLogger
import app.net9.ApiServiceFactory
import app.lifecycle2.ResourceHolder
import app.network9.FormBodyHolder
import app.draw.AppUtils
import live.room.api.LiveRoomApi
import kotlinx.coroutines.MainScope

/**
 * 请求 LiveRoomApi.endConnect，回调中关闭弹窗，并上报关闭事件。
 */
class TrackCloseAction(private val host: PkCountdownDialog) : () -> Unit {
  
  override fun invoke() {
    val request = AppUtils.wrapFlow(
      ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).endConnect(FormBodyHolder.getFormBody()))
    request.observeData(null, DismissOnCloseCallback(host))
    ResourceHolder.startWith(request, MainScope())
    // The event is tracked on each invoke, whatever the outcome of the request.
    val action = "" + "_close"
    val evtLogger = EventLogger("" + "")
    evtLogger.putParam("" + "", action)
    evtLogger.track()
  }
}
