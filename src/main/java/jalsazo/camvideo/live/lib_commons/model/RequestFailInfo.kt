/*
 * Failed-request details: a refresh flag that defaults to true and an error message that defaults
 * to empty.
 */
package jalsazo.camvideo.live.lib_commons.model

data class RequestFailInfo(
    var isRefresh: Boolean = true,
    var errMsg: String = ""
)
