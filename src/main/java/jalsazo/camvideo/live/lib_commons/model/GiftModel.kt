/*
 * Carries the gift list together with group keys and localized group names. The two group fields
 * are nullable even though they default to empty.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class GiftModel(

        var list: List<GiftInfo> = emptyList(),

        @SerializedName("group_list")
        var groupList: List<String>? = emptyList(),

        @SerializedName("group_list_i18n")
        var groupNames: Map<String, Map<String, String>>? = emptyMap()

)
