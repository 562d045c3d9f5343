/*
 * Pairs an optional product with a consumed flag that defaults to false.
 */
package app.live.model2

import jalsazo.camvideo.live.lib_commons.services.pay.model.Product

data class ProductPurchase(
    var product: Product? = null,
    val consumed: Boolean = false,
)
