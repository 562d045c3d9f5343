package jalsazo.camvideo.live.lib_commons.model.live

/**
 * Where a call or live show that just ended was finished from: a video call, the anchor's live
 * show or a private room. The end screen reads it from its arguments (an enum is serializable)
 * and the end reports use its name.
 */
enum class FinishFrom {
    VideoFinish,
    LiveFinish,
    PrivateFinish
}
