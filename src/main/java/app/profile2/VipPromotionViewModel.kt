/*
 * Requests the monthly VIP card promotion config and returns it as a FlowResource. Errors emitted
 * by the resource are logged with their code and message. The resource is started in
 * viewModelScope, so the request is tied to this view model's lifetime.
 */
package app.profile2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api3.VipApi
import app.config13.Logger2
import app.draw.AppUtils
import app.lifecycle2.FlowResource
import app.net9.ApiServiceFactory
import app.result.ErrorInfo
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineStart
import jalsazo.camvideo.live.lib_commons.model.VipCardPromotion

internal class VipPromotionViewModel : ViewModel() {

    fun fetchPromotion(query: String, uid: String): FlowResource<VipCardPromotion?> {
        // A new service instance is created on each call.
        val api = ApiServiceFactory.create2(VipApi::class.java, true, true)
        val resource = AppUtils.wrapFlow(
            api.getMonthlyCardConfig(query, "1", uid),
        )
        resource.errorEvents.observe(null, object : (Any?) -> Unit {
            override fun invoke(value: Any?) {
                val errorInfo = value as ErrorInfo
                val module = StringDecoder.decode("pPromotionViewModelVi")
                val msg = StringBuilder()
                msg.append(StringDecoder.decode("de=co"))
                    .append(errorInfo.code)
                    .append(StringDecoder.decode("essage=,m"))
                    .append(errorInfo.message)
                Logger2.logError(module, msg.toString())
            }
        })
        // The error observer is attached before the resource starts. The caller gets the
        // already-running resource.
        resource.startIn(viewModelScope, CoroutineStart.DEFAULT)
        return resource
    }
}
