/*
 * Throttles face-detection results: whether any face was found is reported at most once per two
 * seconds, timed through the fragment's shared startTimeMillis.
 */
package app.call.video

// Callback for face detection - Report at most once every 2 seconds
class FaceDetectionCallback(
    private val fragment: VideoCallFragment2
) : (Int) -> Unit {
    override fun invoke(facesNumber: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, with the last report at 1000 ms and this call at 2500 ms, 1500 < 2000, so
        // the call is skipped.
        val shouldReport = currentTimeMillis - fragment.startTimeMillis >= 2000
        if (shouldReport) {
            fragment.startTimeMillis = currentTimeMillis
            val eventName = "lal".substring(1, 3) + "lal".substring(0, 1)
            val eventParam = "ndleFaceDetectionResultha".substring(23, 25) +
                "ndleFaceDetectionResultha".substring(0, 23)
            fragment.reportEvent(eventName, eventParam, facesNumber > 0)
        }
    }
}
