/*
 * A non-null showUrl must always be given; the ext map is optional and null if skipped.
 */
package com.jalsazo.lib.js_bridge.biz.model

class UploadImageResponse(
    val showUrl: String,
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
