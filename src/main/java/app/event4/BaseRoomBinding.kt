package app.event4

/**
 * Posted on the event bus after the user's content list changed (an upload added an item, or items
 * were deleted), so other screens that show the contents know to reload them.
 */
class BaseRoomBinding
