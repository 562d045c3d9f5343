/*
 * Holds a Gson-mapped user payload; the gender-edit flag defaults to true.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class UserData(@SerializedName("is_new") val isNew: String?,
                    @SerializedName("register_process_gender") var isNeedEditGender: Boolean = true,
                    val userInfo: UserInfo?) {

    /**
     * A null isNew makes this return false.
     */
    fun getIsNew(): Boolean = "" == isNew

}
