/*
 * Sends endConnect with the shared form body and registers DismissOnResult as its data observer.
 * It then starts the wrapped request in a new MainScope, so observation is in place before the
 * request runs.
 */
package pk.peldetra

import app.net9.ApiServiceFactory
import app.lifecycle2.ResourceHolder
import app.network9.FormBodyHolder
import app.draw.AppUtils
import live.room.api.LiveRoomApi
import kotlinx.coroutines.MainScope

/**
 * 请求 LiveRoomApi.endConnect，回调中关闭弹窗。
 */
class SubscribeDismissRequest(private val host: PkCountdownDialog) : () -> Unit {
  
  override fun invoke() {
    val request = AppUtils.wrapFlow(
      ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).endConnect(FormBodyHolder.getFormBody()))
    request.observeData(null, DismissOnResult(host))
    ResourceHolder.startWith(request, MainScope())
  }
}
