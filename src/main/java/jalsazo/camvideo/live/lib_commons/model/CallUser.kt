/*
 * Holds the profile fields of a call participant, which Gson maps from the SerializedName keys.
 * The string fields are nullable, and userGender defaults to empty.
 */
package jalsazo.camvideo.live.lib_commons.model

import builders.StringFieldAppender
import codec.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.BuilderAppends

// 个人信息
data class CallUser(
    @SerializedName("uid") var uid: String?,
    @SerializedName("nickname") var nickname: String?,
    @SerializedName("avatar_url") var avatarUrl: String?,
    @SerializedName("user_type") var userType: Int,
    @SerializedName("user_gender") var userGender: String? = ""
) {
    /**
     * The append helpers run in sequence, each adding one field and then the next decoded label.
     * The final helper adds userGender and ')' and returns the string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("llUser(uid=Ca"))
        StringFieldAppender.appendString(builder, uid, "nickname=, ")
        StringFieldAppender.appendString(builder, nickname, "avatarUrl=, ")
        StringFieldAppender.appendString(builder, avatarUrl, "userType=, ")
        BuilderAppends.appendIntAndDecoded(builder, userType, "userGender=, ")
        return BuilderAppends.appendStringChar(builder, userGender, ')')
    }
}
