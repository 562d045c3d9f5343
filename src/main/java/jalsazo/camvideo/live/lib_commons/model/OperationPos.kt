package jalsazo.camvideo.live.lib_commons.model

/**
 * 运营位
 *
 * Operation position
 */
data class OperationPos(
    val items: List<OperationPosItem>?,
    val title: String = "",
    var index: Int = 0
)
