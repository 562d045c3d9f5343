/*
 * Runs when a remote frame is decoded: marks the video connected and reports an event built by
 * moving each literal's tail substring to its front.
 */
package app.call.video

// Callback for the first remote video frame decoded
class FrameDecodedCallback(
    private val fragment: VideoCallFragment2
) : () -> Unit {
    override fun invoke() {
        val tag = VideoCallFragment2.TAG
        fragment.onVideoConnected()

        val eventName = "chor_useran".substring(9, 11) + "chor_useran".substring(0, 9)
        val eventParam = "rstVideoFrameDecodedfi".substring(20, 22) +
            "rstVideoFrameDecodedfi".substring(0, 20)
        fragment.reportEvent(eventName, eventParam, true)
    }
}
