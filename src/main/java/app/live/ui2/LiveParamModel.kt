/*
 * Describes one live-room session for the float manager, derives its channel info from the room
 * info on demand, and builds its own string form.
 */
package app.live.ui2

import app.text.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

data class LiveParamModel(
    val source: String,
    val modeType: Int,
    val roomInfo: LiveRoomInfo?,
    @JvmField var muted: Boolean = false,
    var uids: MutableList<String> = mutableListOf(),
    var firstLiveId: String = ""
) {
    private var cachedChannelInfo: LiveChannelInfo? = null

    /**
     * The getter converts roomInfo once and caches it, and a non-null value set earlier wins. If
     * roomInfo is null, the cache stays null and the conversion is tried again on the next read.
     */
    var channelInfo: LiveChannelInfo?
        set(value) { cachedChannelInfo = value }
        get() {
            if (cachedChannelInfo == null) {
                cachedChannelInfo = roomInfo?.toLiveChannelInfo()
            }
            return cachedChannelInfo
        }

    /**
     * Replaces the data-class default, so the field labels come from StringDecoder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("obalLiveParamModel(from=Gl"))
        builder.append(source)
        builder.append(StringDecoder.decode("roomType=, "))
        builder.append(modeType)
        builder.append(StringDecoder.decode("roomInfo=, "))
        builder.append(roomInfo)
        builder.append(StringDecoder.decode("muteSound=, "))
        builder.append(muted)
        builder.append(StringDecoder.decode("uids=, "))
        builder.append(uids)
        builder.append(StringDecoder.decode("firstLiveId=, "))
        builder.append(firstLiveId)
        builder.append(')')
        return builder.toString()
    }
}
