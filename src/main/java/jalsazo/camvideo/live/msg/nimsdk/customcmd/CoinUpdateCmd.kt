package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/** A coin balance change notice; [coinsType] "coins" means the user's coin balance, other types are game coins. */
data class CoinUpdateCmd(
    @SerializedName("coins_type")
    var coinsType: String? = null
) : NotificationCmd()
