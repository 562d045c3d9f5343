/*
 * Room event that carries a list index and a gift's id, group, name and image URL.
 */
package app.live.model2

data class SelectInfo(
	val index: Int,
	val giftId: String,
	val giftGroup: String,
	val giftName: String,
	val giftImgUrl: String
) : RoomEvent
