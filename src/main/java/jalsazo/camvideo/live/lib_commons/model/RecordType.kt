package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 录制功能类型
 */
data class RecordType(
    /**
     * type: 录制类型名称
     */
    @SerializedName("type") val type: String,
    /**
     * name: 录制类型用于展示的UI文本名字
     */
    @SerializedName("name") val name: String
)
