package jalsazo.camvideo.live.lib_commons.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user of the follow lists with the relation to the signed-in user (FollowInfoKt's RELATION_*
 * values: followed, following, or each other) and the time the follow was ranked by. It is stored
 * as a FollowDBInfo row of the follow_user table, the profile itself in user_info.
 */
public final class FollowInfo
  extends UserProperties
{
  @SerializedName("rank_time")
  private Integer rankTime = Integer.valueOf(0);
  @SerializedName("relationship")
  private String relationship;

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

  public final String getRelationship()
  {
    if (relationship == null) {
      return "";
    }
    return relationship;
  }

  public final void setRelationship(String relationship)
  {
    this.relationship = relationship;
  }

  public final boolean isFollowEachOther()
  {
    return FollowInfoKt.RELATION_FOLLOW_EACH_OTHER.equals(getRelationship());
  }

  public final FollowDBInfo toDBInfo()
  {
    FollowDBInfo localFollowDBInfo = new FollowDBInfo();
    localFollowDBInfo.setUid(getUid());
    localFollowDBInfo.setRankTime(getRankTime());
    localFollowDBInfo.setRelationship(getRelationship());
    return localFollowDBInfo;
  }
}
