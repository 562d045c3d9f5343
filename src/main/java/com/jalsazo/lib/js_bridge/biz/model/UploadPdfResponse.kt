/*
 * Requires a non-null url string, while the ext map defaults to null.
 */
package com.jalsazo.lib.js_bridge.biz.model

class UploadPdfResponse(
    val url: String,
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
