/*
 * Handles the result of a Google Play billing product-details query and merges the returned
 * details into the app's product list. When the result belongs to this action and is non-empty, it
 * fills prices through GooglePayManager.fillSkuPrices, reports a payment event, stores the raw
 * details on the host, marks GooglePayManager as queried and passes the filled list to onResult.
 * It then compares three list sizes and sends a diagnostic event if they differ. Results that are
 * not for this action, or that are empty, are only logged, and onResult is not called.
 */
package app.billing6

import app.analytics4.EventLogger
import app.config13.Logger
import app.event6.EventReporter
import app.reporthelp.IntParamHelper
import app.pay.ProductDetails
import app.strings.StringCodec
import app.reporthelp.StringParamHelper
import com.android.billingclient.api.ProductDetails as SkuDetails
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product

/**
 * host receives the query results, products is the list whose prices get filled, and request only
 * supplies the name, description and image URL reported in the payment event.
 */
class PurchaseQueryAction(
    private val host: GooglePayManager,
    private val products: List<Product>,
    private val request: ProductDetails,
    private val onResult: (List<Product>) -> Unit,
) : (String, List<SkuDetails>, Boolean) -> Unit {
    override fun invoke(skuType: String, skuList: List<SkuDetails>, isSelf: Boolean) {
        // When isSelf is false, the method returns before any state change, so onResult is not
        // called for that result.
        if (!isSelf) {
            Logger.logWarning("xh" + "s_gp", "sk" + "u not self $skuType")
            return
        }
        // An empty list is logged but leaves host.skuDetails, isQueried and onResult untouched.
        if (skuList.isEmpty()) {
            Logger.logWarning("xh" + "s_gp", "sk" + "u empty $skuType")
        } else {
            Logger.logInfo("xh" + "s_gp", "sk" + "uList ${skuList.size}")
            // productIds holds Product entries, not IDs: only those whose productId is neither
            // null nor empty, and its size serves as the expected product count.
            val productIds =
                products.filter { !it.productId.isNullOrEmpty() }
            Logger.logInfo(StringCodec.decode("s_gpxh"), StringCodec.decode("oductIds pr") + productIds.size)
            // onResult and the size checks below use the returned list, not products.
            val newProducts = GooglePayManager.fillSkuPrices(products, skuList)
            val name = request.name
            val price = request.description
            val img = request.imageUrl
            EventReporter.sendPaymentEvent(
                StringCodec.decode("payg_"),
                StringCodec.decode("pay_query_productg_"),
                StringCodec.decode("ze=si") + newProducts.size,
                img,
                name,
                null, null, null, null,
                price,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16776672
            )
            // The host details and the isQueried flag are set before onResult runs, so the
            // callback already sees the query as done.
            host.skuDetails = skuList.toMutableList()
            GooglePayManager.isQueried = true
            onResult(newProducts)

            Logger.logInfo(
                StringCodec.decode("s_gpxh"),
                StringCodec.decode("meSize=sa") + newProducts.size +
                        StringCodec.decode("kuSize= s") + skuList.size +
                        StringCodec.decode("dsSize= i") + productIds.size
            )
            val skuSize = skuList.size
            val pidSize = productIds.size
            val ns = newProducts.size
            // True unless all three sizes are equal; for example, 3 valid products, 2 details and
            // 3 filled products give 2 != 3, so the diagnostic is sent.
            if (skuSize != pidSize || skuSize != ns || ns != pidSize) {
                val skuIds =
                    newProducts
                        .map { it.productId }
                // subtract returns a set, so notContainsP holds the distinct entries of productIds
                // that equal no productId in newProducts.
                val notContainsP = productIds.subtract(skuIds.toSet())

                val r2 = notContainsP.joinToString(transform = CommaSeparator)

                EventLogger(StringCodec.decode("tion_gp_payac")).apply {
                    // The nested helpers evaluate innermost first: the string parameter is put
                    // first, then skuSize, pidSize and ns, and the outermost result is paired with
                    // the count of notContainsP.
                    this.putParam(
                        IntParamHelper.put(
                            ns, this,
                            IntParamHelper.put(
                                pidSize, this,
                                IntParamHelper.put(
                                    skuSize, this,
                                    StringParamHelper.put(StringCodec.decode("b_actionsu"), this, "ff_productdi", "u_sizesk"),
                                    "oduct_id_sizepr"
                                ),
                                "me_product_sizesa"
                            ),
                            "b_list_sizesu"
                        ),
                        notContainsP.size.toString()
                    )
                    this.putParam(StringCodec.decode("sid"), r2)
                }.sendDefault()
                // This log is written only on a size mismatch, after the diagnostic event has been
                // sent.
                Logger.logInfo(
                    StringCodec.decode("s_gpxh"), StringCodec.decode("ffSize=di") + notContainsP.size +
                        StringCodec.decode("kuDetailList not contains ,s") + r2
                )
            }
        }
    }
}
