/*
 * Wraps a Gson-mapped numeric upload status.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class VideoUploadStatus(
    @SerializedName("status")
    var status: Int = 0

) {
    /**
     * Only 1 counts as uploaded; the default 0 and any other value do not.
     */
    val isAlreadyUploaded: Boolean
        get() = status == 1
}
