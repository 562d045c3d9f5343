/*
 * Holds a third-party login response from Gson: the is_new marker, whether gender editing and
 * phone binding are required, and an optional userInfo with no serialized name.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class ThirdLoginModel(
    @SerializedName("is_new")
    var isNew: String = "",
    @SerializedName("register_process_gender")
    var isNeedEditGender: Boolean = true,
    @SerializedName("need_bind_phone")
    var needBindPhone: Boolean = true,
    var userInfo: UserInfo? = null,
) {
    fun getIsNew(): Boolean {
        return isNew == ""
    }
}
