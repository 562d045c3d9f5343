package chaterror

/**
 * The error that comes with a failed chat room event, as the third argument of
 * ChatRoomEventHandler.
 */
class ChatRoomError
