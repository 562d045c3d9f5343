package app.privateroom

import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo

/**
 * Posted on the EventBus with a private room's anchor info; the room's call button
 * (CallButtonCard) reads its free-card tag, experience-call flag and call-rebate minutes.
 */
class PrivateRoomAnchorInfoEvent(val userInfo: AnchorInfo?)
