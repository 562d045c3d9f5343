package app.msg

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

/**
 * The free call notification command; it carries only its cmd id and is passed on as an event.
 */
class CallNotification : NotificationCmd()
