/*
 * Holds a status code with an optional file name and message.
 */
package jalsazo.camvideo.live.internal.debug

data class FileInfo (
    val status: Int,
    val filename: String?,
    val msg: String?
)
