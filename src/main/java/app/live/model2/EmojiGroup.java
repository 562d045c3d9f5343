package app.live.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped emoji group with a type, a usability flag, a level and an item list, all read-only
 * through getters. items stays null when the response has no "list" key.
 */
public final class EmojiGroup {
  @SerializedName("etype")
  private int type;
  @SerializedName("can_use")
  private boolean canUse;
  @SerializedName("list")
  private List<EmojiItem> items;
  @SerializedName("level")
  private int level;

  public final int getType() {
    return this.type;
  }

  public final List<EmojiItem> getItems() {
    return this.items;
  }

  public final int getLevel() {
    return this.level;
  }

  public final boolean isCanUse() {
    return this.canUse;
  }
}
