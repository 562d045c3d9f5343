package app.callreport

/**
 * The kind of RTC session whose network traffic is reported (GazeIssueReporter.reportTraffic maps
 * it to the traffic stats' CallType): the 1v1 video call's engine, a voice-chat room or a live room.
 */
enum class CallHost {
    VIDEO_CALL,
    VOICE_CHAT,
    LIVE
}
