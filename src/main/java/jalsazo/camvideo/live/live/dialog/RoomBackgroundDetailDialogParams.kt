/*
 * Holds a live id, an item id, three URL strings and a required level. It moves them through a
 * Parcel as five strings followed by one int, and createFromParcel reads them back in that same
 * order.
 */
package jalsazo.camvideo.live.live.dialog

import android.os.Parcel
import android.os.Parcelable

data class RoomBackgroundDetailDialogParams(
	val liveId: String,
	val itemId: String,
	val imgUrl: String,
	val detailUrl: String,
	val animUrl: String,
	val requireLevel: Int,
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RoomBackgroundDetailDialogParams> =
			object : Parcelable.Creator<RoomBackgroundDetailDialogParams> {

				override fun createFromParcel(parcel: Parcel): RoomBackgroundDetailDialogParams {

					// Each !! relies on the matching field having been written non-null, which
					// holds because all five are non-null String properties.
					val liveId = parcel.readString()!!
					val itemId = parcel.readString()!!
					val imgUrl = parcel.readString()!!
					val detailUrl = parcel.readString()!!
					val animUrl = parcel.readString()!!
					val requireLevel = parcel.readInt()

					return RoomBackgroundDetailDialogParams(
						liveId = liveId,
						itemId = itemId,
						imgUrl = imgUrl,
						detailUrl = detailUrl,
						animUrl = animUrl,
						requireLevel = requireLevel,
					)
				}

				// Gives back an array of the requested length with every slot null.
				override fun newArray(size: Int): Array<RoomBackgroundDetailDialogParams?> = arrayOfNulls(size)
			}
	}

	override fun describeContents(): Int = 0

	/**
	 * Swapping any two writes without swapping their reads would shift every later field onto the
	 * wrong property.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(liveId)
		parcel.writeString(itemId)
		parcel.writeString(imgUrl)
		parcel.writeString(detailUrl)
		parcel.writeString(animUrl)
		parcel.writeInt(requireLevel)
	}
}
