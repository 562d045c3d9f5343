/*
 * Its only added field is an optional ext map, left null by default.
 */
package com.jalsazo.lib.js_bridge.biz.model

class OpenRechargeResponse(
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
