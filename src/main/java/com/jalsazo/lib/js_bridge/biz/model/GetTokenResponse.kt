/*
 * Needs a non-null token string; the ext map may be omitted and then stays null.
 */
package com.jalsazo.lib.js_bridge.biz.model

class GetTokenResponse(
    val token: String,
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
