/*
 * Bundles what a room-background detail dialog receives; @Parcelize generates the Parcelable code
 * so it can be passed in a Bundle.
 */
package jalsazo.camvideo.live.lib_commons.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomBackgroundDetailDialogParams(
    val liveId: String,
    val itemId: String,
    val imgUrl: String,
    val detailUrl: String,
    val animUrl: String,
    val requireLevel: Int,
) : Parcelable
