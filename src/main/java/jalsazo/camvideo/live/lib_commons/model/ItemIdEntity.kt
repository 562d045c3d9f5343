package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to an uploaded file's registration (UploadApi.uploadFromUser): the id of the
 * content item that the file became, as the content lists name it (ContentData's item_id), next to
 * the response's own status and msg.
 */
data class ItemIdEntity(
    @SerializedName("item_id")
    val itemId: String? = null
) : app.network9.ApiResponse<Any?>()
