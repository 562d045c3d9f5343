/*
 * Stored form of a blocked user: the inherited uid plus a rank time, which the getter reports as 0
 * when it is set to null.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class BlockDBInfo
  extends AccountDBInfo
{
  public static final int $stable = 8;
  private Integer rankTime = Integer.valueOf(0);
  
  public final Integer getRankTime()
  {
    if (rankTime == null) {
      return Integer.valueOf(0);
    }
    return rankTime;
  }
  
  public final void setRankTime(Integer rankTime)
  {
    this.rankTime = rankTime;
  }
}
