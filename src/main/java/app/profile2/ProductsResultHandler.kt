/*
 * Callback passed to queryProducts by dispatchProduct. It casts the result to a list of products
 * and writes that list into the original payload's coinProducts. It then posts the payload to
 * productsResult with the cached flag it was built with. The payload object is changed in place,
 * not copied.
 */
package app.profile2

import app.config13.Logger2
import app.text.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product

internal class ProductsResultHandler(
    val viewModel: PaymentViewModel,
    val productsData: CoinProductsData,
    val logEnabled: Boolean,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val products = p1 as List<Product>
        val loggerModule = StringDecoder.decode("yViewModelPa")
        Logger2.logInfo(loggerModule, StringDecoder.decode(" query success size=gp") + products.size + StringDecoder.decode("ache=,c") + logEnabled)
        val payload = productsData
        payload.coinProducts = products
        viewModel.productsResult.postValue(Pair(payload, logEnabled))
    }

}
