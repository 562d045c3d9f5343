/*
 * Gson-mapped package settings holding the auto_wear_switch string, from which isAutoWear derives
 * a boolean on every read.
 */
package jalsazo.camvideo.live.lib_commons.model.bag

import com.google.gson.annotations.SerializedName

data class UserPackageConfig(
    /**
     * 自动佩戴开关
     */
    @SerializedName("auto_wear_switch")
    val autoWearSwitch: String? = null
) {
    /**
     * 自动佩戴开关
     */
    val isAutoWear: Boolean
        get() = autoWearSwitch == ""
}
