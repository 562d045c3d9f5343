package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * One tab of the intimacy contacts list (im_contacts_tag): its tag, shown as the tab's text and
 * handed to the tab's page.
 */
data class ImContactsTag(
    @SerializedName("enum")
    val enum: String? = null
)
