/*
 * Holds an optional provider and two connection URLs, each defaulting to null.
 */
package app.account.session

data class JSBridgeConfig(
    val provider: CouponDetail? = null,
    val persistentConnectionUrl: String? = null,
    val inconstantConnectionUrl: String? = null
)
