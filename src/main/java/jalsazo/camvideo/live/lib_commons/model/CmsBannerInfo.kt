package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One CMS banner (ContentService.getBanners): its id, the images for the banner strip and for the
 * live room, the deeplink it opens and that link's type, and whether it is the selected one in a
 * banner list.
 */
@Parcelize
data class CmsBannerInfo(
    @SerializedName("banner_id")
    val bannerId: Int = 0,
    @SerializedName("img_url")
    val imgUrl: String? = null,
    @SerializedName("live_room_img_url")
    val liveRoomImgUrl: String? = null,
    @SerializedName("live_img")
    val liveImg: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("deeplink_type")
    val deeplinkType: String? = null,
) : Parcelable {

    /** Set on the banner a list shows as chosen. */
    @IgnoredOnParcel
    var select: Boolean = false

    /** A web link, which the banner dialog opens in its web view with the banner strip. */
    val isWrapContentWebDeepLink: Boolean
        get() = deeplinkType == CmsBannerInfoKt.DEEPLINK_TYPE_WEB
}
