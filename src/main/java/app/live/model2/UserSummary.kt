/*
 * Holds a short user record (uid, nickname, level and uType), filled from JSON by Gson and exposed
 * through getters. equals, hashCode and toString cover the four fields in the same order.
 */
package app.live.model2

import appenders.StringFieldAppender
import com.google.gson.annotations.SerializedName
import decoding.ConstDecoder
import unnamed.FieldAppender

class UserSummary {
    @SerializedName("uid")
    private val uid: String? = "";
    @SerializedName("nickname")
    private val nickname: String? = "";
    @SerializedName("level")
    private val level: Int = 0;
    @SerializedName("utype")
    private val uType: String? = "";

    fun getNickname(): String? {
        return nickname
    }

    fun getUid(): String? {
        return uid
    }

    fun getUType(): String? {
        return uType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSummary) return false
        if (this.uid != other.uid) return false
        if (this.nickname != other.nickname) return false
        if (this.level != other.level) return false
        if (this.uType != other.uType) return false
        return true
    }

    fun getLevel(): Int {
        return level
    }

    override fun hashCode(): Int {
        // A 31-multiplier chain with 0 for null strings. Null uid, nickname and uType with level 2
        // hash to 62: the level enters as 2 and is multiplied by 31 once more for uType.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + level
        result = 31 * result + (uType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ConstDecoder.decode("nerInfo(uid=Ow"))
        // Each helper call writes a value and then the label for the next field, ending with uType
        // and the closing parenthesis.
        StringFieldAppender.append(builder, this.uid, "nickName=, ")
        StringFieldAppender.append(builder, this.nickname, "level=, ")
        FieldAppender.appendIntField(builder, this.level, "utype=, ")
        return FieldAppender.finishWithString(builder, this.uType, ')')
    }

}
