/*
 * Serves as the success callback of a coin product query. It logs the result size and the flag,
 * stores the list on the shared CoinProductsData, and then posts that data together with the flag
 * to the view model's vipProductsResult.
 */
package app.profile2

import app.config13.Logger2
import app.flags.StringHelper.decode
import app.flags.BooleanAppender
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product

// === CoinProductsCallback ===
internal class CoinProductsCallback(
    private val viewModel: PaymentViewModel,
    private val productsData: CoinProductsData,
    private val logEnabled: Boolean
) : (List<*>) -> Unit {
    override fun invoke(products: List<*>) {
        val cached = Logger2.logTag
        val tag = decode("yViewModelPa")
        val builder = StringBuilder().append(decode("p gp query success size=vi")).append(products.size)
            .append(decode("ache=,c"))
        BooleanAppender.appendAndLog(builder, logEnabled, tag)

        // set coin products into provided data
        productsData.coinProducts = products as List<Product>
        // The same CoinProductsData instance that was passed in is mutated and then posted, so
        // observers receive the object the caller still holds.
        val result = Pair(productsData, logEnabled)
        viewModel.vipProductsResult.postValue(result)
    }
}
