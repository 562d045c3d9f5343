/*
 * Routes callbacks that carry an action type and data to UserInfoActivity: "call" records a
 * tracking event, "close" marks the anchor online and refreshes the live status, and other types
 * are ignored.
 */
package app.live.user

class CallActionHandler(val activity: UserInfoActivity) : Function2<String, String, Unit> {
    override fun invoke(actionType: String, data: String) {
        when (actionType) {
            "call" -> {
                activity.trackAction("er_pro_video_callus".substring(17, 19) + "er_pro_video_callus".substring(0, 17))
            }
            "close" -> { // 关闭事件
                activity.anchorOnline = true
                activity.updateLiveStatus()
            }
        }
    }
}
