package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *通用充值中心：貨幣類
 */
class UniCurrency(
    @SerializedName("im_price")
    val imPrice: Int = 0
) : Serializable
