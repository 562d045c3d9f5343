/*
 * Serializable countdown holding a stored remaining-seconds value and an optional end timestamp in
 * seconds. When an end time is set, getRemainingSeconds returns the smaller of the two and logs
 * its inputs. Equality and hashing cover both fields.
 */
package app.live.model2;

import app.call.FixTimeUtils;
import app.reward.ListAppender;
import app.config13.Logger2;
import strings.StringDecoder;
import app.flags.StringAppender;
import unnamed.FieldAppender;
import unnamed.IntAppender;

import java.io.Serializable;

public final class CountdownTime implements Serializable {
  public static final int $stable = 8;
  private int remainTime;
  private int endTimestamp;

  public CountdownTime(final int remainTime, final int endTimestamp) {
    super();
    this.remainTime = remainTime;
    this.endTimestamp = endTimestamp;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof CountdownTime)) return false;
    final CountdownTime that = (CountdownTime) other;
    if (!(this.remainTime == that.remainTime)) return false;
    else if (!(this.endTimestamp == that.endTimestamp)) return false;
    return true;
  }

  public final int getRemainingSeconds() {
    final int endTimestamp = this.endTimestamp;
    // A zero or negative endTimestamp means no end time, and the stored remainTime is returned
    // unchanged.
    if (endTimestamp > 0) {
      long now = System.currentTimeMillis();
      // seconds left until the end timestamp, using the clock offset
      int remaining = (int) (endTimestamp - (now + FixTimeUtils.timeOffset) / 1000);
      String tag = StringDecoder.decode("RoomTimePK");
      StringBuilder sb = new StringBuilder();
      sb.append(StringDecoder.decode("tRealCountdown remainTime=ge"));
      FieldAppender.appendField(sb, this.remainTime, "ndTimestamp= e");
      sb.append(this.endTimestamp);
      sb.append(StringDecoder.decode("iff= d"));
      sb.append(remaining);
      sb.append(StringDecoder.decode("urrentTimeMillis= c"));
      // The clock is read again here, so the logged time can differ slightly from the one used in
      // the calculation.
      sb.append(System.currentTimeMillis());
      sb.append(StringDecoder.decode("ixTime= f"));
      sb.append(FixTimeUtils.timeOffset);
      Logger2.logDebug(tag, sb.toString());
      // With remainTime 30 and remaining 5 the result is 5. A negative remaining value is returned
      // as is.
      return Math.min(remaining, this.remainTime);
    } else {
      return this.remainTime;
    }
  }

  @Override
  public final int hashCode() {
    // Example: remainTime 3 and endTimestamp 10 hash to 31 * 3 + 10 = 103.
    return 31 * this.remainTime + this.endTimestamp;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    // Evaluates to 20, the 22-character text length minus two. The index returned by
    // ListAppender.appendAndSplit then splits the 15-character second segment in the same way.
    int split = 22 - 2 % 22;
    StringAppender.appendRotated("RoomTime(remainTime=PK", split, 22, "RoomTime(remainTime=PK".substring(0, split), sb);
    int nextSplit = ListAppender.appendAndSplit(sb, this.remainTime, 2, 15, 15);
    StringAppender.appendRotated("endTimestamp=, ", nextSplit, 15, "endTimestamp=, ".substring(0, nextSplit), sb);
    return IntAppender.appendClosing(sb, this.endTimestamp, ')');
  }
}
