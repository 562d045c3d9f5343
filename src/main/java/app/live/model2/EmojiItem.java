package app.live.model2;

import com.google.gson.annotations.SerializedName;

public final class EmojiItem {
  @SerializedName("uid")
  private final String uid;
  @SerializedName("live_id")
  private final String liveId;
  @SerializedName("emoji_id")
  private final int emojiId;
  @SerializedName("name")
  private final String name;
  @SerializedName("static_url")
  private final String staticUrl;
  @SerializedName("gif_url")
  private final String gifUrl;

  /**
   * Takes emojiId first, ahead of the string fields. The five String arguments must stay in the
   * order uid, liveId, name, staticUrl, gifUrl, because swapping any two still compiles.
   */
  public EmojiItem(final int emojiId, final String uid, final String liveId, final String name, final String staticUrl, final String gifUrl) {
    super();
    this.uid = uid;
    this.liveId = liveId;
    this.emojiId = emojiId;
    this.name = name;
    this.staticUrl = staticUrl;
    this.gifUrl = gifUrl;
  }

  public final String getGifUrl() {
    return this.gifUrl;
  }

  public final String getUid() {
    return this.uid;
  }

  public final String getName() {
    return this.name;
  }

  public final String getStaticUrl() {
    return this.staticUrl;
  }

  public final int getEmojiId() {
    return this.emojiId;
  }
}
