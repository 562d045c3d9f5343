/*
 * Pairs a picked media file with its optional attachment and a state marker. toString builds its
 * text from decoded fragments placed around each field.
 */
package app.moment.adapter

import app.text.StringDecoder
import com.luck.picture.lib.entity.LocalMedia
import jalsazo.camvideo.live.lib_commons.model.ContentAttach

data class MediaItem2(
    val media: LocalMedia,
    val attach: ContentAttach?,
    val state: ItemMarker
) {
    override fun toString(): String {
        return StringDecoder.decode("diaItem(media=Me") + media +
                StringDecoder.decode("attach=, ") + attach +
                StringDecoder.decode("state=, ") + state + ")"
    }
}
