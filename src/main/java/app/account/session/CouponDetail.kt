package app.account.session

/**
 * The provider that a [JSBridgeConfig] may carry for the web bridge's requests. The bridge's
 * handlers read only the config's connection URLs, so no member of the provider is called.
 */
interface CouponDetail
