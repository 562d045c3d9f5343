package bridge.js

import app.core3.UrlConfig

/**
 * Holds the web pages' base URL, the part before a page's deeplink (callers append the deeplink
 * to it). It is the web host of UrlConfig, so it follows the servers' host that
 * jalsazo.camvideo.live.ServerSetting gives.
 */
class BridgeConfig private constructor(val baseUrl: String) {

    companion object {
        @JvmStatic
        val instance: BridgeConfig by lazy { BridgeConfig(UrlConfig().nickname) }
    }
}
