/*
 * When invoked, passes a fixed key built from string slices to owner.trackNoticeAction.
 */
package live.room.ui

class RunTimeoutAction(private val owner: EvbeRoHeaderView) : () -> Unit {

    override fun invoke() {
        val s = "t_itgo".substring(0, 4)
        val key = "t_itgo".substring(4, 6) + s
        owner.trackNoticeAction(key)
    }
}
