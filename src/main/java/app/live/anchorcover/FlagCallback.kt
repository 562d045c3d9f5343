/*
 * Forwards a Boolean flag into the RTC manager's flag state, but only while the controller reports
 * a private room; otherwise the flag is dropped.
 */
package app.live.anchorcover

class FlagCallback(private val owner: GemBoxController) : Function1<Boolean, Unit> {
    override fun invoke(flag: Boolean) {
        val controller = this.owner
        if (controller.isPrivateRoom()) {
            val manager = controller.liveRtcManager
            manager.flagState.setFlag(flag)
        }
    }
}
