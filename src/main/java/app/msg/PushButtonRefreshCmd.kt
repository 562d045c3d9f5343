package app.msg

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

/**
 * Custom notification CrushButtonRefresh: tells the client that the crush (push) button of a chat
 * changed. It carries nothing the client reads; CustomNotificationObserver posts it on the event bus
 * and the chat screen reloads the peer's info.
 */
class PushButtonRefreshCmd : NotificationCmd()
