/*
 * A serializable resource payload for one bag item. canWear compares expireAt, in seconds, with
 * the device clock shifted by SequenceCounter's value. The URL and chat-frame getters are gated on
 * canWear, so they return null once the item has expired.
 */
package jalsazo.camvideo.live.lib_commons.model.bag

import netutil.SequenceCounter
import com.google.gson.annotations.SerializedName
import app.config13.Logger2
import java.io.Serializable
import text.StringDecoder

/**
 * 具体的item数据
 */
data class BagResItem(
    /**
     * item名字
     */
    @SerializedName("item_name")
    val name: String? = null,

    /**
     * item 类型 avatar_frame/头像框，profile_frame/个人介绍气泡，chat_frame/公屏聊天气泡，room_background/房间背景（装修）
     */
    @SerializedName("item_rsc_type")
    val rscType: String? = null,

    /**
     * 展示用的图标
     */
    @SerializedName("item_display_url")
    val icon: String? = null,

    /**
     * 动画url
     */
    @SerializedName("item_anim_url")
    val animUrl: String? = null,

    /**
     * 资源url
     */
    @SerializedName("item_rsc_url")
    var rscUrl: String? = null,

    /**
     * 时间戳，秒
     * 0代表无过期时间
     */
    @SerializedName("expire_at")
    val expireAt: Long = 0,

    @SerializedName("chat_frame_rsc")
    val chatFrameRsc: ChatFrameRsc? = null
) : Serializable {

    fun canWear(): Boolean {
        if (expireAt == 0L) {
            // 不过期
            return true
        }
        // The counter is added to the millisecond clock before dividing by 1000, so it acts as an
        // offset in milliseconds.
        val currentTime = (System.currentTimeMillis() + SequenceCounter.counter.get()) / 1000
        // The expiry second itself still counts as wearable. For example, expireAt 1000 at current
        // time 1000 gives 0, which is >= 0, so the result is true.
        val canWear = expireAt - currentTime >= 0
        Logger2.dd(StringDecoder.decode("gResItemBa")) {
            "CanWear=is$canWear${SequenceCounter.counter.get()}xpireAt= e$expireAt$currentTime$name"
        }
        return canWear
    }

    /**
     * 是否为动画资源
     */
    val isAnim: Boolean get() = rscType == "" || rscType == ""

    /**
     * Returns null when the item has expired, and also when rscUrl itself is null.
     */
    fun getAvatarFrameUrl(): String? {
        return if (canWear()) {
            rscUrl
        } else {
            null
        }
    }

    /**
     * Like getAvatarFrameUrl, this re-evaluates canWear on every call rather than caching the
     * result.
     */
    fun getChatFrame(): ChatFrameRsc? {
        return if (canWear()) {
            chatFrameRsc
        } else {
            null
        }
    }
}
