/*
 * Wraps a Product as a pay dialog list item. Its row type comes from the tag field of the
 * product's extends JSON: best_offer gives TYPE_FIRST_PAY, and any other value gives TYPE_DEFAULT.
 */
package jalsazo.camvideo.live.lib_commons.model

import app.adapter.ItemTypeProvider
import app.config13.Logger
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import org.json.JSONObject

class PayDialogLayoutBean(
    val product: Product
) : ItemTypeProvider {

    override fun getItemType(): Int {
        try {
            return if (product.extends == null) {
                TYPE_DEFAULT
            } else {
                // Malformed JSON throws here, and the catch logs the error and falls through to
                // TYPE_DEFAULT. For example, {"tag":"best_offer"} yields 1 and {} yields 0, since
                // optString returns an empty string for a missing key.
                val jo = JSONObject(product.extends)
                val tag = jo.optString(EXT_TAG)
                if (TAG_BEST_OFFER == tag) TYPE_FIRST_PAY else TYPE_DEFAULT
            }
        } catch (e: Exception) {
            Logger.logWarning(TAG, "PayDialogLayoutBean getItemType $e")
        }
        return TYPE_DEFAULT
    }

    companion object {
        const val TAG = "PayDialogLayoutBean"

        const val TYPE_DEFAULT = 0
        const val TYPE_FIRST_PAY = 1

        const val EXT_TAG = "tag"
        const val TAG_BEST_OFFER = "best_offer"
    }
}
