/*
 * Builds a new LivePagingSource on each call, from the room id and the view model's state at that
 * moment.
 */
package app.live.vm

class RoomStateFactory(
    private val roomId: String,
    private val source: BaseLiveViewModel
) : Function0<LivePagingSource> {

    override fun invoke(): LivePagingSource = LivePagingSource(roomId, source.state)
}
