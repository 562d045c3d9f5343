/*
 * Carries a popup id, a rank and a list of reward items through a Parcel. writeToParcel and
 * createFromParcel use one fixed field order, so a change to either must be made in both.
 */
package jalsazo.camvideo.live.live.dialog

import android.os.Parcel
import android.os.Parcelable

import jalsazo.camvideo.live.adapter.CampaignRewardItem

data class CampaignRewardDialogParams(
	val popId: String,
	val rank: Int,
	val items: List<CampaignRewardItem>,
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(popId)
		dest.writeInt(rank)
		// The count is written before the items so the reader knows how many item records follow;
		// an empty list writes only a 0 here.
		dest.writeInt(items.size)
		items.forEach { it.writeToParcel(dest, flags) }
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CampaignRewardDialogParams> = object : Parcelable.Creator<CampaignRewardDialogParams> {

			override fun createFromParcel(parcel: Parcel): CampaignRewardDialogParams {
				val popId = parcel.readString()!!
				val rank = parcel.readInt()

				// Items are written inline, so they are read back through the item's own creator
				val size = parcel.readInt()
				// The list is presized to the count that was read, and repeat(size) reads exactly
				// that many item records.
				val items = ArrayList<CampaignRewardItem>(size)
				repeat(size) {
					items.add(CampaignRewardItem.CREATOR.createFromParcel(parcel))
				}

				return CampaignRewardDialogParams(
					popId = popId,
					rank = rank,
					items = items,
				)
			}

			override fun newArray(size: Int): Array<CampaignRewardDialogParams?> {
				return arrayOfNulls(size)
			}
		}
	}
}
