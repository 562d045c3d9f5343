package jalsazo.camvideo.live.lib_commons.model

import jalsazo.camvideo.live.lib_commons.model.bag.BagTabItemKt

/**
 * The animation file format of a gift or decoration; value is the format name that the server
 * sends (a gift's animation_file_type, a resource's rsc_type).
 */
enum class GiftAnimType(val value: String) {
    SVGA(BagTabItemKt.ANIM_TYPE_SVGA),
    MP4(BagTabItemKt.ANIM_TYPE_MP4)
}
