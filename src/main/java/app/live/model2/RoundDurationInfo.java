/*
 * Gson-mapped round duration. acDuration keeps its initial 0 when the key is absent, and equality,
 * hashing and text depend on this field alone.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import app.flags.StringAppender;
import unnamed.IntAppender;

public final class RoundDurationInfo {
  @SerializedName("ac_duration")
  private int acDuration = 0;

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof RoundDurationInfo)) return false;
    final RoundDurationInfo that = (RoundDurationInfo) other;
    if (!(this.acDuration == that.acDuration)) return false;
    return true;
  }

  public final int getAcDuration() {
    return this.acDuration;
  }

  @Override
  public final int hashCode() {
    // The duration itself is the hash, so 45 hashes to 45.
    return this.acDuration;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    // Evaluates to 27, the 29-character text length minus two.
    int split = 29 - 2 % 29;
    StringAppender.appendRotated("omRoundDuration(acDuration=Ro", split, 29, "omRoundDuration(acDuration=Ro".substring(0, split), sb);
    return IntAppender.appendClosing(sb, this.acDuration, ')');
  }
}
