/*
 * Builds a BlockInfo by passing a UserInfo to mergeUserInfo on a fresh instance.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class BlockInfoKt
{
  public static final BlockInfo toBlockInfo(UserInfo userInfo)
  {
    BlockInfo localBlockInfo = new BlockInfo();
    localBlockInfo.mergeUserInfo(userInfo);
    return localBlockInfo;
  }
}
