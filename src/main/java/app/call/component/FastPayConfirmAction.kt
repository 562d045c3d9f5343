/*
 * Dialog callback that dismisses the dialog. Only when the fragment has coin product data does it
 * report a product event and a create-order pay event carrying orderId.
 */
package app.call.component

import android.app.Dialog
import app.text.StringCodec
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData

internal class FastPayConfirmAction(
    private val fragment: VideoCallPayFragment,
    private val orderId: String
) : (Dialog) -> Unit {
    override fun invoke(t: Dialog) {
        t.dismiss()
        // Dismissal comes first, so the dialog closes even when product data is null and reporting
        // is skipped.
        val productsData: CoinProductsData = fragment.coinProductsData ?: return

        with(fragment) {
            reportEvent(StringCodec.restore("ypa"), StringCodec.restore("yProductpa"), productsData)
            reportPayEvent(StringCodec.restore("ke_video_call_fast_pay_dialogfa"), StringCodec.restore("eate_ordercr"), orderId)
        }
    }
}
