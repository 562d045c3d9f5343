package jalsazo.camvideo.live.lib_commons.model

/**
 * The IM material that AssetService.getImMaterial returns: the quick messages offered in the chat
 * screen (ChatScreenViewModel.imMaterial, read by QuickMsgFlow).
 */
data class ImMaterial(
    val quickMsg: List<String> = emptyList()
)
