/*
 * Mutable upload result holding a success flag, message, attached content and file MD5; it
 * defaults to success with no attachment.
 */
package jalsazo.camvideo.live.lib_commons.model.web

import jalsazo.camvideo.live.lib_commons.model.ContentAttach

data class UploadStatus(
        var isSuccess: Boolean = true,
        var msg: String? = "",
        var attach: ContentAttach? = null,
        var fileMd5: String? = null
)
