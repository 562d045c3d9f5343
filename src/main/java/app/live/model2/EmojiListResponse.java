package app.live.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level emoji response whose "list" key holds the EmojiGroup entries. The list is null when
 * the key is absent.
 */
public final class EmojiListResponse {
  @SerializedName("list")
  private List<EmojiGroup> groups;

  public final List<EmojiGroup> getGroups() {
    return this.groups;
  }
}
