/*
 * Stored form of a followed user: the inherited uid plus a relationship and a rank time. The
 * getters replace null with an empty string for the relationship and 0 for the rank time. The
 * class is not final, so subclasses inherit these fields.
 */
package jalsazo.camvideo.live.lib_commons.model;

public class FollowDBInfo
  extends AccountDBInfo
{
  public static final int $stable = 8;
  private String relationship;
  private Integer rankTime = Integer.valueOf(0);
  
  public final Integer getRankTime()
  {
    if (rankTime == null) {
      return Integer.valueOf(0);
    }
    return rankTime;
  }
  
  public final String getRelationship()
  {
    String str = relationship;
    if (str == null) {
      return "";
    }
    return str;
  }
  
  public final void setRankTime(Integer rankTime)
  {
    this.rankTime = rankTime;
  }
  
  public final void setRelationship(String relationship)
  {
    this.relationship = relationship;
  }
}
