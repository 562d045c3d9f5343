package jalsazo.camvideo.live.lib_commons.model

/**
 * Description: uid 等数据
 **/

data class AccountInfo(
    var uid: String = "",
    var accessToken: String = ""
)
