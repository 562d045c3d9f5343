package game

/** Posted when the user's game coins changed and must be read again. */
class GameCoinUpdateEvent
