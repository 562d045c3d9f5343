/*
 * Holds a guide task mapped by Gson: whether guiding is allowed, a coin limit, a reason, an
 * optional human type and a deque of guide events.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayDeque

data class GuideTaskModel(
    @SerializedName("can_guide")
    val canGuide: Boolean,

    @SerializedName("coins_limit")
    val coinsLimit: Int,

    @SerializedName("event_list")
    val eventList: ArrayDeque<GuideEvent>,
    val reason: String,

    @SerializedName("human_type")
    val humanType: String? = null
)
