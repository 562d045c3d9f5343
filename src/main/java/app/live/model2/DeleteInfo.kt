/*
 * Room event that wraps a single gift action and nothing else.
 */
package app.live.model2

data class DeleteInfo(
	val info: GiftAction
) : RoomEvent
