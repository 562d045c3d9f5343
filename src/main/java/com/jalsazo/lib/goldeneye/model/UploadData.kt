package com.jalsazo.lib.goldeneye.model

/**
 * The feedback server's answer to an upload request (FeedbackApi.uploadFile): the address that the
 * file is uploaded to (UploadService reads it, an empty answer meaning no address).
 */
data class UploadData(
    val url: String? = null
)
