/*
 * Packs a banner id, a list of CMS banner entries and a source string into a Parcel and rebuilds
 * them from it. The read order in createFromParcel has to match the write order in writeToParcel
 * exactly, or every later value is misread.
 */
package jalsazo.camvideo.live.live.dialog

import android.os.Parcel
import android.os.Parcelable

import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo

data class CmsWebViewWithBannerDialogParams(
	val bannerId: Int,
	val items: List<CmsBannerInfo>,
	val bannerFrom: String,
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CmsWebViewWithBannerDialogParams> =
			object : Parcelable.Creator<CmsWebViewWithBannerDialogParams> {

				override fun createFromParcel(parcel: Parcel): CmsWebViewWithBannerDialogParams {
					val bannerId = parcel.readInt()

					val size = parcel.readInt()
					val items = buildList<CmsBannerInfo>(size) {
						repeat(size) {
							// Each entry is read back with this class's class loader, which pairs
							// with writeParcelable recording the entry's class; the !! throws if a
							// null entry was read.
							add(parcel.readParcelable<CmsBannerInfo>(CmsWebViewWithBannerDialogParams::class.java.classLoader)!!)
						}
					}
					val bannerFrom = parcel.readString()!!

					return CmsWebViewWithBannerDialogParams(
						bannerId = bannerId,
						items = items,
						bannerFrom = bannerFrom,
					)
				}

				override fun newArray(size: Int): Array<CmsWebViewWithBannerDialogParams?> = arrayOfNulls(size)
			}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(bannerId)
		parcel.writeInt(items.size)
		items.forEach {
			parcel.writeParcelable(it, flags)
		}
		// bannerFrom is written after the list, so the reader has to read every item before this
		// string.
		parcel.writeString(bannerFrom)
	}
}
