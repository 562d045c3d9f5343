package app.domain;

import strings.StringDecoder;

/**
 * A value object for a finished game that holds two seats and two scores. Equality and hashing use
 * all four fields.
 */
public final class GameResult {
    public final long winnerScore;
    public final int loserSeat;
    public final long loserScore;
    public final int winnerSeat;

    public GameResult() {
        this(0, 0, 0L, 0L);
    }

    /**
     * The parameter order (loserSeat, winnerSeat, winnerScore, loserScore) differs from the field
     * order, so callers must pass the seats first.
     */
    public GameResult(int loserSeat, int winnerSeat, long winnerScore, long loserScore) {
        this.winnerScore = winnerScore;
        this.loserSeat = loserSeat;
        this.loserScore = loserScore;
        this.winnerSeat = winnerSeat;
    }

    @Override
    public String toString() {
        // Each helper appends one field after its decoded label. The last helper closes the text
        // with ')' and returns the finished string.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("nGameResult(winer=Fu"));
        unnamed.MediaExtractorFactory.appendLongDecoded(sb, winnerScore, "winerResult=, ");
        unnamed.TextBuilderKt.appendIntAndDecoded(sb, loserSeat, "loser=, ");
        unnamed.MediaExtractorFactory.appendLongDecoded(sb, loserScore, "loserResult=, ");
        return unnamed.MediaExtractorFactory.appendIntChar(sb, winnerSeat, ')');
    }

    @Override
    public int hashCode() {
        long wScore = this.winnerScore;
        // Folds each long into an int by XOR-ing its halves, then multiplies the running sum by 31
        // before each next field. For example, winnerScore=1 with the other fields 0 gives 31,
        // then 961, then 29791.
        int result = (((int) (wScore ^ (wScore >>> 32))) * 31) + this.loserSeat;
        result *= 31;
        long lScore = this.loserScore;
        result += (int) (lScore ^ (lScore >>> 32));
        result *= 31;
        return result + this.winnerSeat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameResult)) return false;
        GameResult o = (GameResult) other;
        // Compares the fields in the same order they are hashed.
        if (this.winnerScore != o.winnerScore) return false;
        if (this.loserSeat != o.loserSeat) return false;
        if (this.loserScore != o.loserScore) return false;
        return this.winnerSeat == o.winnerSeat;
    }
}
