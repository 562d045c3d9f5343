/*
 * Adds to BaseCommandResponse one ext map, which is nullable and defaults to null.
 */
package com.jalsazo.lib.js_bridge.biz.model

class OpenUrlResponse(
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
