package app.jsbridge2

internal object JsMessageFetcher {

    suspend fun fetchMessages(manager: JsBridge) {
        val wv = manager.webView
        // The evaluated script returns the page's queued messages as a JSON string and empties
        // that queue in the same call, so each batch is handed over only once.
        wv.evaluate("vascript:JSBridge._fetchMessageQueue()ja".substring(
            40 - 2 % 40, 40
        ) + "vascript:JSBridge._fetchMessageQueue()ja".substring(0, 40 - 2 % 40)) { result ->
            manager.handleMessage(result)
        }
    }
}
