package jalsazo.camvideo.live.lib_commons.model

import java.io.Serializable

/** One page of a user's contents, as the content list requests answer it. */
class ContentDataList : Serializable {
    var list: List<ContentData>? = null
}
