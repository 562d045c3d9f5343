package app.chat5

import jalsazo.camvideo.live.lib_commons.model.ContentData

// Orders content data so that video entries come first.
object VideoFirstComparator : Function2<ContentData?, ContentData?, Int> {
    override fun invoke(data1: ContentData?, data2: ContentData?): Int {
        // Returns -1 if only the first entry is a video, 1 if only the second is, and 0 otherwise. A
        // null entry counts as non-video.
        val v1 = if (data1?.attachmentType == "video") -1 else 0
        if (v1 != 0) return if (data2?.attachmentType == "video") 0 else v1
        return if (data2?.attachmentType == "video") 1 else 0
    }
}
