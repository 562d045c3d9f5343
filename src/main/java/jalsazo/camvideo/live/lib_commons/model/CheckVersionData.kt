/*
 * Gson model of the version-check response; each field is nullable so absent keys stay null, and
 * being Serializable lets it travel in Intent extras or Bundles.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckVersionData(
    @SerializedName("review_switch") val reviewSwitch: Boolean?,  // 审核开关
    @SerializedName("scan_pay_app_switch") val scanPkgSwitch: Boolean?, //包名校验是否开启
    @SerializedName("serv_time") val servTime: Long?

): Serializable
