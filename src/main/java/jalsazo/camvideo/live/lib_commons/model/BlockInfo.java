/*
 * Block entry read from JSON, with rank_time mapped to rankTime on top of the user properties.
 * toDBInfo copies the uid and the rank time into a new BlockDBInfo, and the getter turns a null
 * rank time into 0.
 */
package jalsazo.camvideo.live.lib_commons.model;

import com.google.gson.annotations.SerializedName;

public final class BlockInfo
  extends UserProperties
{
  public static final int $stable = 8;
  @SerializedName("rank_time")
  private Integer rankTime = Integer.valueOf(0);
  
  public final Integer getRankTime()
  {
    if (rankTime == null) {
      return Integer.valueOf(0);
    }
    return rankTime;
  }
  
  public final BlockDBInfo toDBInfo()
  {
    BlockDBInfo localBlockDBInfo = new BlockDBInfo();
    localBlockDBInfo.setUid(getUid());
    localBlockDBInfo.setRankTime(getRankTime());
    return localBlockDBInfo;
  }
  
  public final void setRankTime(Integer rankTime)
  {
    this.rankTime = rankTime;
  }
}
