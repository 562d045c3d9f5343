package app.config11

/**
 * The kind of game a game entry opens, as the server's type number; unknown numbers are NONE.
 */
enum class GameType(val type: Int) {
    NONE(0),
    BaiShun(1),
    JoyGame(2),
    Social(3),
    Crash(4);

    companion object
}
