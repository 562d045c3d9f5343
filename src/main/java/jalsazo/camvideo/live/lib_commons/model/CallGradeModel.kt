package jalsazo.camvideo.live.lib_commons.model

import app.reward.ListAppender
import codec.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.BuilderAppends

data class CallGradeModel(
    @SerializedName("call_sec")
    val callSec: Int,
    @SerializedName("choose")
    val choose: List<Choose>,
    @SerializedName("user_info")
    val userInfo: UserInfo
) {
    /**
     * Builds the text in one StringBuilder. Each helper appends a value and then the label of the
     * next field, ending with userInfo and a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("llGradeModel(callSec=Ca"))
        BuilderAppends.appendIntAndDecoded(builder, callSec, "choose=, ")
        ListAppender.appendList(builder, choose, "userInfo=, ")
        return builder.append(userInfo).append(')').toString()
    }

    /** One of the grades offered after a call (the "choose" list); nothing reads its fields yet. */
    class Choose
}
