package chatmsg

/**
 * The game picked in the private room's game list; GameActionHandler receives it with the game
 * type when the user starts a game.
 */
class GameEntity
