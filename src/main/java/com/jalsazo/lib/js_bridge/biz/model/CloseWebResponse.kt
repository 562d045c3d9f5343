/*
 * Adds only an optional ext map, null unless given, to BaseCommandResponse.
 */
package com.jalsazo.lib.js_bridge.biz.model

class CloseWebResponse(
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
