/*
 * Gson-mapped mode choice made of a mode type and a selected flag. Equality, hashing and text all
 * cover both fields.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import app.reward.ListAppender;
import app.flags.BooleanAppender;
import app.flags.StringAppender;

public final class ModeSelection {
  @SerializedName("mode_type")
  private int modeType;
  @SerializedName("selected")
  private boolean selected;

  public final boolean isSelected() {
    return this.selected;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof ModeSelection)) return false;
    final ModeSelection that = (ModeSelection) other;
    if (!(this.modeType == that.modeType)) return false;
    else if (!(this.selected == that.selected)) return false;
    return true;
  }

  public final int getModeType() {
    return this.modeType;
  }

  @Override
  public final int hashCode() {
    // Example: modeType 2 and selected true give 31 * 2 + 1231 = 1293. A false flag uses 1237
    // instead, as Boolean.hashCode does.
    return 31 * this.modeType + (this.selected ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    // Evaluates to 20 for the 22-character text. The index from ListAppender.appendAndSplit then
    // splits the 11-character second segment.
    int split = 22 - 2 % 22;
    StringAppender.appendRotated("deTypeList(modeType=Mo", split, 22, "deTypeList(modeType=Mo".substring(0, split), sb);
    int nextSplit = ListAppender.appendAndSplit(sb, this.modeType, 2, 11, 11);
    StringAppender.appendRotated("selected=, ", nextSplit, 11, "selected=, ".substring(0, nextSplit), sb);
    return BooleanAppender.appendClosing(sb, this.selected, ')');
  }
}
