/*
 * Holds the follow relation strings and the follow table name. It builds a FollowInfo by passing a
 * UserInfo to mergeUserInfo on a new instance.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class FollowInfoKt
{
  public static final String RELATION_FOLLOWED = "<-";
  
  public static final String RELATION_FOLLOWING = "->";
  
  public static final String RELATION_FOLLOW_EACH_OTHER = "<>";
  
  public static final String TABLE_FOLLOW_USER = "follow_user";
  
  public static final FollowInfo toFollowInfo(UserInfo userInfo)
  {
    FollowInfo localFollowInfo = new FollowInfo();
    localFollowInfo.mergeUserInfo(userInfo);
    return localFollowInfo;
  }
}
