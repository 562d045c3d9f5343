/*
 * Immutable record of one gift sent on a mic seat. It holds sender details, gift identity and
 * media, counts and price, and the constructor sets all fourteen fields once.
 */
package app.live.model2;

import jalsazo.camvideo.live.live.data.MicGiftUserInfo;

public final class MicGiftRecord {
  public final int slot;
  public final String nickname;
  public final MicGiftUserInfo userInfo;
  public final int seatIndex;
  public final String avatarUrl;
  public final int giftCount;
  public final int comboCount;
  public final boolean anonymous;
  public final String giftName;
  public final boolean vip;
  public final String giftIconUrl;
  public final String giftId;
  public final String giftUrl;
  public final int price;

  /**
   * Parameters follow the field order exactly. Several neighbours share a type (slot and
   * seatIndex, giftCount and comboCount, the many Strings), so a swapped argument compiles without
   * error.
   */
  public MicGiftRecord(final int slot, final String nickname, final MicGiftUserInfo userInfo, final int seatIndex, final String avatarUrl, final int giftCount, final int comboCount, final boolean anonymous, final String giftName, final boolean vip, final String giftIconUrl, final String giftId, final String giftUrl, final int price) {
    super();
    this.slot = slot;
    this.nickname = nickname;
    this.userInfo = userInfo;
    this.seatIndex = seatIndex;
    this.avatarUrl = avatarUrl;
    this.giftCount = giftCount;
    this.comboCount = comboCount;
    this.anonymous = anonymous;
    this.giftName = giftName;
    this.vip = vip;
    this.giftIconUrl = giftIconUrl;
    this.giftId = giftId;
    this.giftUrl = giftUrl;
    this.price = price;
  }
}
