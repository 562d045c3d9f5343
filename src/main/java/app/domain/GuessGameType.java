package app.domain;

/**
 * The hand a player shows in the finger-guessing fun game, each with its wire number; a result row
 * (AtRoomGuessGameItem.result) carries one of these numbers and GuessGameResultBinding picks the
 * hand's image from it.
 */
public enum GuessGameType {
    FUN_GAME_PLAY_GUESS_TYPE_ROCK(1),
    FUN_GAME_PLAY_GUESS_TYPE_SCISSORS(2),
    FUN_GAME_PLAY_GUESS_TYPE_PAPER(3);

    private final int value;

    GuessGameType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
