/*
 * Room event that pairs one gift action with a list index.
 */
package app.live.model2

data class ChangeInfo(
	val index: Int,
	val info: GiftAction
) : RoomEvent
