package com.jalsazo.lib.js_bridge.model

/**
 * One message between the page's JSBridge and the app, as Gson reads and writes it: "req" or
 * "resp", the handler name, the id that pairs a reply with its request, and the data map.
 */
class JsBridgeResponseModel {
    var id: String? = null
    var type: String? = null
    var name: String? = null
    var data: Map<String, Any?>? = null

    /** A reply to a request, as the page marks it (type "resp"). */
    fun isResponse(): Boolean = type == "resp"
}
