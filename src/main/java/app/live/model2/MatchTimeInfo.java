/*
 * Gson-mapped match time with value equality. equals and hashCode use only matchTime, and toString
 * builds its text through shared appender helpers.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import app.flags.StringAppender;
import unnamed.IntAppender;

public final class MatchTimeInfo {
  @SerializedName("match_time")
  private final int matchTime;

  public MatchTimeInfo() {
    this.matchTime = 0;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof MatchTimeInfo)) return false;
    final MatchTimeInfo that = (MatchTimeInfo) other;
    if (!(this.matchTime == that.matchTime)) return false;
    return true;
  }

  public final int getMatchTime() {
    return this.matchTime;
  }

  @Override
  public final int hashCode() {
    // The hash is the value itself, so a match time of 30 hashes to 30.
    return this.matchTime;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    // Evaluates to 25, the 27-character text length minus two. It is passed with the text's first
    // 25 characters to StringAppender.appendRotated.
    int split = 27 - 2 % 27;
    StringAppender.appendRotated("RoomLaunchInfo(matchTime=PK", split, 27, "RoomLaunchInfo(matchTime=PK".substring(0, split), sb);
    return IntAppender.appendClosing(sb, this.matchTime, ')');
  }
}
