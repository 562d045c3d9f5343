/*
 * Carries the mutable playback flags and current offset for one video, as embedded in
 * RecoVideoEntity. Equality and hashing use all five fields, so states compare by value, and reset
 * puts every field back to its constructor default.
 */
package jalsazo.camvideo.live.lib_commons.model.video

import unnamed.IntCharAppender
import app.flags.StringAppender
import strings.StringDecoder
import java.io.Serializable
data class VideoPlayState(
    var isPlaying: Boolean = false,         // 是否正在播放
    var isPlayError: Boolean = false,           // 是否播放出错
    var mHasPlayEnd: Boolean = false,           // 是否已经播放到结尾
    var mHasRenderSuccess: Boolean = false,     // 是否已渲染
    var curPosition: Int = 0,                 // 视频当前播放的偏移量
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPlayState) return false
        if (this.isPlaying != other.isPlaying) return false
        if (this.isPlayError != other.isPlayError) return false
        if (this.mHasPlayEnd != other.mHasPlayEnd) return false
        if (this.mHasRenderSuccess != other.mHasRenderSuccess) return false
        if (this.curPosition != other.curPosition) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and adds curPosition as its raw
     * Int; because every field is a var, the hash changes whenever the state does.
     */
    override fun hashCode(): Int {
        var __result = isPlaying.hashCode()
        __result = 31 * __result + isPlayError.hashCode()
        __result = 31 * __result + mHasPlayEnd.hashCode()
        __result = 31 * __result + mHasRenderSuccess.hashCode()
        __result = 31 * __result + curPosition
        return __result
    }

    /**
     * Follows the same pattern as RecoVideoEntity: each call pairs a value with the text for the
     * next field, and appendIntChar closes with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("deoPlayState(isPlaying=Vi"))
        StringAppender.appendBooleanAndDecoded(builder, isPlaying, "isPlayError=, ")
        StringAppender.appendBooleanAndDecoded(builder, isPlayError, "mHasPlayEnd=, ")
        StringAppender.appendBooleanAndDecoded(builder, mHasPlayEnd, "mHasRenderSuccess=, ")
        StringAppender.appendBooleanAndDecoded(builder, mHasRenderSuccess, "curPosition=, ")
        return IntCharAppender.appendIntChar(builder, curPosition, ')')
    }

    /**
     * After reset the object equals a fresh VideoPlayState(), because each field gets the same
     * value as its default.
     */
    fun reset(){
        isPlaying = false
        isPlayError = false
        mHasPlayEnd = false
        mHasRenderSuccess = false
        curPosition = 0
    }
}
