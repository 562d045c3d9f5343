/*
 * Gson model of a store notification; each property reads the JSON field of the same name.
 */
package app.store.notification

import com.google.gson.annotations.SerializedName

data class GameStoreNotification(
    @SerializedName("showStatus")
    val showStatus: Int,
    @SerializedName("rewardStatus")
    val rewardStatus: Int,
    @SerializedName("deepLink")
    val deepLink: String
)
