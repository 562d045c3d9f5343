package app.live.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped entry of the best_users list in GiftRoundStats, with uid, nickname, avatar URL and a
 * boxed gift count. getGiftNums can return null.
 */
public final class TopGiftUser {
  @SerializedName("uid")
  private String uid;
  @SerializedName("nickname")
  private String nickname;
  @SerializedName("gift_nums")
  private Integer giftNums;
  @SerializedName("avatar_url")
  private String avatarUrl;

  public final Integer getGiftNums() {
    return this.giftNums;
  }

  public final String getNickname() {
    return this.nickname;
  }

  public final String getUid() {
    return this.uid;
  }

  public final String getAvatarUrl() {
    return this.avatarUrl;
  }
}
