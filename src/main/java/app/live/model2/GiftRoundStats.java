package app.live.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

/**
 * Gson-mapped statistics for gift rounds: gift id and details, round counts, collected and target
 * amounts, rewards, top users and timestamps. Every number uses a boxed type, so a key missing
 * from the JSON leaves null. Callers must check for null before unboxing.
 */
public final class GiftRoundStats {
  @SerializedName("gift_id")
  private String giftId;
  @SerializedName("rounds_id")
  private Integer roundsId;
  /**
   * Declared as Long rather than Integer, so large gift counts fit. The getter returns the boxed
   * value unchanged.
   */
  @SerializedName("gift_nums")
  private Long giftNums;
  @SerializedName("total_reward")
  private Integer totalReward;
  @SerializedName("best_users")
  private List<TopGiftUser> bestUsers;
  @SerializedName("level")
  private Integer level;
  @SerializedName("collect")
  private Integer collect;
  @SerializedName("total_rounds_finish")
  private Integer totalRoundsFinish;
  @SerializedName("target")
  private Integer target;
  @SerializedName("rounds_reward")
  private Integer roundsReward;
  @SerializedName("gift")
  private GiftInfo gift;
  @SerializedName("finish_time")
  private Long finishTime;
  @SerializedName("anchor")
  private String anchor;
  @SerializedName("ctime")
  private Long createTime;
  @SerializedName("utime")
  private Long updateTime;
  @SerializedName("gift_icon_url")
  private String giftIconUrl;

  public final Integer getCollect() {
    return this.collect;
  }

  public final Integer getRoundsReward() {
    return this.roundsReward;
  }

  public final GiftInfo getGift() {
    return this.gift;
  }

  public final Integer getTarget() {
    return this.target;
  }

  public final Long getGiftNums() {
    return this.giftNums;
  }

  public final Integer getTotalReward() {
    return this.totalReward;
  }

  /**
   * May be null or empty. Each TopGiftUser in it carries its own boxed count, which can also be
   * null.
   */
  public final List<TopGiftUser> getBestUsers() {
    return this.bestUsers;
  }

  public final Integer getTotalRoundsFinish() {
    return this.totalRoundsFinish;
  }
}
