/*
 * Extends BaseCommandResponse with just an ext map, which is null when not passed.
 */
package com.jalsazo.lib.js_bridge.biz.model

class OpenCheckoutResponse(
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
