/*
 * Gson-mapped rank and score pair with value equality. The no-argument constructor sets both to 0,
 * and toString assembles its text through the shared appender helpers.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import app.reward.ListAppender;
import app.flags.StringAppender;
import unnamed.IntAppender;

public final class RankScore {
  @SerializedName("rank")
  private final int rank;
  @SerializedName("score")
  private final int score;

  public RankScore() {
    this.rank = 0;
    this.score = 0;
  }

  public final int getScore() {
    return this.score;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof RankScore)) return false;
    final RankScore that = (RankScore) other;
    if (!(this.rank == that.rank)) return false;
    else if (!(this.score == that.score)) return false;
    return true;
  }

  public final int getRank() {
    return this.rank;
  }

  @Override
  public final int hashCode() {
    // Example: rank 3 and score 10 give 31 * 3 + 10 = 103. Order matters, so rank 10 and score 3
    // hash to 313.
    return 31 * this.rank + this.score;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    // Evaluates to 16 for the 18-character text. The 8-character second segment is split at the
    // index ListAppender returns.
    int split = 18 - 2 % 18;
    StringAppender.appendRotated("timacyInfo(rank=In", split, 18, "timacyInfo(rank=In".substring(0, split), sb);
    int nextSplit = ListAppender.appendAndSplit(sb, this.rank, 2, 8, 8);
    StringAppender.appendRotated("score=, ", nextSplit, 8, "score=, ".substring(0, nextSplit), sb);
    return IntAppender.appendClosing(sb, this.score, ')');
  }
}
