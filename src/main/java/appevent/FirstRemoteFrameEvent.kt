package appevent

/**
 * Sticky bus event: the room's anchor video showed its first remote frame. [isFirst] is true only
 * for the first frame in the room controller's life (LiveRoomController2.onFirstRenderHandled).
 */
class FirstRemoteFrameEvent(@JvmField val isFirst: Boolean)
