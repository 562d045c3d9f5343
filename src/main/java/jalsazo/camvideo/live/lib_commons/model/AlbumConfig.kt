package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Description:查看是否开通相册的配置
 **/
data class AlbumConfig(
    @SerializedName("need_upload_count") val needUploadCount: Int = 0,
    @SerializedName("cur_album_count") val curAlbumCount: Int = 0
)
