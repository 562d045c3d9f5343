/*
 * Carries an ext map that callers may skip, which leaves it null.
 */
package com.jalsazo.lib.js_bridge.biz.model

class ShareResponse(
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
