/*
 * Gson maps the details of one audience member: avatar, display level and user type. A helper
 * decides whether the member counts as an anchor from the type string.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

import strings.StringDecoder

import text.StringMatcher

data class AudienceDetailInfo(
    @SerializedName("avatar") val audienceAvatar: String? = "",
    @SerializedName("display_level") val displayLevel: Int = 0,
    @SerializedName("utype") val uType: String? = "",
) {
    /**
     * Returns true when uType starts with any of three prefixes from StringDecoder.decode. The
     * checks run in order and stop at the first match.
     */
    fun isAnchor(): Boolean {
        return StringMatcher.startsWith(uType, StringDecoder.decode("anchort_"),false) ||
                StringMatcher.startsWith(uType, StringDecoder.decode("anchorc_"),false) ||
                StringMatcher.startsWith(uType, StringDecoder.decode("anchorl_"),false)
    }
}
