/*
 * Needs a showUrl string, and takes an ext map that stays null unless passed.
 */
package com.jalsazo.lib.js_bridge.biz.model

class UploadVideoResponse(
    val showUrl: String,
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
