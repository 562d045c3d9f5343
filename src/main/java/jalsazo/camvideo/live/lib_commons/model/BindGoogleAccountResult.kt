/*
 * Gson maps the result of binding a Google account, which carries the returned access token.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class BindGoogleAccountResult(
    @SerializedName("access_token") val accessToken: String? = ""
)
