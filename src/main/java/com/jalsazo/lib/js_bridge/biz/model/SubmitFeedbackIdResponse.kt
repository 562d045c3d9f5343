/*
 * Adds nothing but a nullable ext map, defaulting to null, to BaseCommandResponse.
 */
package com.jalsazo.lib.js_bridge.biz.model

class SubmitFeedbackIdResponse(
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
