package app.event4

import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType

/**
 * Posted on the bus by a chat screen to open the user detail (info card) of the user [text]; the
 * [screenType] names the chat screen that raised it, so only the host of that screen acts on it.
 */
data class CardInfoModel(
    val screenType: ChatScreenType,
    val text: String?,
)
