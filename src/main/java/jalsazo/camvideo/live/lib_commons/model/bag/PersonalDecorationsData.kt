/*
 * Holds a user's avatar, chat and profile decorations as raw Gson-mapped fields. These are exposed
 * through public properties whose getters filter on BagResItem.canWear. An expired item therefore
 * reads as null while the raw value stays stored, and the setters write straight to the raw
 * fields.
 */
package jalsazo.camvideo.live.lib_commons.model.bag

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import text.StringDecoder

/**
 * 头像框、个人介绍气泡、公屏聊天气泡等装饰。
 *
 * getter 只返回仍可佩戴（未过期）的装扮，否则返回 null。
 */
data class PersonalDecorationsData(

        @SerializedName("avatar_frame")
        private var rawAvatarFrame: BagResItem? = null,

        @SerializedName("chat_frame")
        private var rawChatFrame: BagResItem? = null,
        @SerializedName("profile_frame")
        private var rawProfileFrame: BagResItem? = null,


        ) : Serializable {

    /**
     * canWear is rechecked on every read, so this can turn null later as time passes without any
     * set call.
     */
    var avatarFrame: BagResItem?
        get() = rawAvatarFrame?.let { if (it.canWear()) it else null }
        set(value) { rawAvatarFrame = value }

    var chatFrame: BagResItem?
        get() = rawChatFrame?.let { if (it.canWear()) it else null }
        set(value) { rawChatFrame = value }

    var profileFrame: BagResItem?
        get() = rawProfileFrame?.let { if (it.canWear()) it else null }
        set(value) { rawProfileFrame = value }

    /**
     * Prints the raw fields rather than the filtered properties, so expired decorations still
     * appear in the output.
     */
    override fun toString(): String {
        return StringDecoder.decode("rsonalDecorationsData(avatarFrame=Pe") + rawAvatarFrame +
        StringDecoder.decode("chatFrame=, ") + rawChatFrame +
            StringDecoder.decode("profileFrame=, ") + rawProfileFrame +
        ")"
    }
}
