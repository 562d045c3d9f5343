package request

/**
 * The pay SDK selection that PayManager.createSdkConfig picks: the SDK type (the store channel
 * name, empty for the native SDK) and the SDK version tag sent with an order. Order coroutines
 * destructure it as (sdkType, sdkVersion).
 */
data class LivingInfoRequest(val sdkType: String, val sdkVersion: String)
