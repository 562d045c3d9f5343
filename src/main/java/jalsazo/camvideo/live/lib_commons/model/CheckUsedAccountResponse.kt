package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem

/**
 * Answer of the used-account check at login: the account that already exists for the identifier
 * (shown in the deactivate dialog), with its uid for the permanent deletion.
 */
data class CheckUsedAccountResponse(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("is_anchor")
    val isAnchor: Boolean = false,
    @SerializedName("coins")
    val coins: Int = 0,
    @SerializedName("beans")
    val beans: Int = 0,
    @SerializedName("package_items")
    val packageItems: List<BagPropertyItem>? = null
)
