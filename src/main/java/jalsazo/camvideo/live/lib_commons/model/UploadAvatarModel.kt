/*
 * Holds an avatar upload's audit status, URL and picture-check reply, each defaulting to empty,
 * and turns itself back into a JSON string.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import json.gson.GsonUtils2

data class UploadAvatarModel(
        @SerializedName("audit_status")
        var auditStatus: String = "",

        @SerializedName("avatar_url")
        var avatarUrl: String = "",

        @SerializedName("check_pic_rsp")
        var checkPicRsp: String = ""){

        /**
         *將這個對象序列化成json字符串
         */
        fun toJsonString(): String {
                return GsonUtils2.toJson2(this)
        }
}
