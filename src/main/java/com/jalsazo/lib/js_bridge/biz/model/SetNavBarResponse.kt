/*
 * Holds only an optional ext map; leaving it out means null.
 */
package com.jalsazo.lib.js_bridge.biz.model

class SetNavBarResponse(
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
