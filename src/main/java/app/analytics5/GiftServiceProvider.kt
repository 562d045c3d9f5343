package app.analytics5

/** Entry point of the application's component that gives the gift-bag RPC service. */
interface GiftServiceProvider {
    fun getGiftService(): GiftRpcService
}
