package jalsazo.camvideo.live.lib_commons.model.reddot

/**
 * One red dot (UserApi.getRedPointList, RedDotCmd's data), kept by RedDotStore under its uniqId.
 */
data class RedDotData(
    val uniqId: String? = null
)
