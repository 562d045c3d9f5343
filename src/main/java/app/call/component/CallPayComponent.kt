/*
 * Builds the coin purchase view for a call and attaches its analytics callbacks. createPayView
 * reads lastData for the target user id and channel name, using empty strings when no state is
 * held. It needs payContainer to be set, stores the new view in payView and returns it. Both the
 * check box toggle and the product list load are reported through reportEvent. The log tag and
 * event strings are assembled at run time by swapping two substring pieces of fixed literals.
 */
package app.call.component

import app.call5.CoinPurchaseView
import app.config11.CallScene
import app.config11.CallType
import app.config13.Logger2
import app.finish.CallState
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData

class CallPayComponent : PayComponent() {

    val payTag: String

    /** The scene of the call this pay view belongs to; the call page sets it when it builds the chain. */
    var callScene: CallScene = CallScene.Normal

    init {
        // Because % binds tighter than -, the index is 21 - 2 = 19, so the tag is the last two
        // characters placed before the first nineteen.
        val splitIndex = 21 - 2 % 21
        val tail = "deoCallPayComponentVi".substring(0, splitIndex)
        payTag = "deoCallPayComponentVi".substring(splitIndex, 21) + tail
    }

    override fun createPayView(): CoinPurchaseView {
        val messageTail = "itPayUI in".substring(0, 8)
        val message = "itPayUI in".substring(8, 10) + messageTail
        Logger2.logInfo(payTag, message)
        val state = lastData
        // payContainer must already be set here, or the non-null assertion throws; the callback
        // receives the purchase check box state.
        val view = CoinPurchaseView(state?.userId ?: "", payContainer!!, CallType.VIDEO, state?.channelName ?: "") { checked: Boolean ->
            val keyTail = "deovi".substring(0, 3)
            val eventKey = "deovi".substring(3, 5) + keyTail
            val nameTail = "yPagepa".substring(0, 5)
            val eventName = "yPagepa".substring(5, 7) + nameTail
            reportEvent(eventKey, eventName, checked)
        }
        payView = view

        view.onProductsLoaded = { data: CoinProductsData ->
            val keyTail = "erus".substring(0, 2)
            val eventKey = "erus".substring(2, 4) + keyTail
            val nameTail = "yProductListpa".substring(0, 12)
            val eventName = "yProductListpa".substring(12, 14) + nameTail
            reportEvent(eventKey, eventName, data)
        }

        // payView was just assigned above, so the assertion holds unless another thread clears it
        // in between.
        return payView!!
    }

    // This component has no layout of its own.
    override fun getLayoutId(): Int = throw NullPointerException()
}
