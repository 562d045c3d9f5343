/*
 * Holds an optional ext map that defaults to null, with no other fields of its own.
 */
package com.jalsazo.lib.js_bridge.biz.model

class DeleteAccountResponse(
    val ext: Map<String, Any>? = null
) : BaseCommandResponse()
