package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A topic tab under the hot and live lists (TabConfig.hotSubTagList, or the cloud config's
 * SubTagConfig): the tab's shown name and the tag enum that the list request and the event logs
 * carry. Kept as JSON in the local cache, passed in arguments.
 */
data class HotAndLiveSubTag(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("tag_enum")
    val tagEnum: String = ""
) : Serializable
