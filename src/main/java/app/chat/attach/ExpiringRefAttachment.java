/*
 * Carries a reference id and a nullable expiry value for a chat attachment, and writes both into a
 * ParamMap and reads them back. The keys are computed from rotated literals. toJsonObject derives
 * the split index with 11 - 2 % 11 and 6 - 2 % 6, while readFromJson writes the resulting indexes
 * 9 and 4 directly, so both sides resolve to the same keys.
 */
package app.chat.attach;

import com.alibaba.fastjson.util.TypeUtils;

import app.config13.ResourceUtils;

import json.ParamMap;

import jalsazo.camvideo.live.R;

/**
 * 带有引用ID与过期时间的附件
 * <p>
 * ref_id: 引用ID
 * expire_time: 过期时间
 */
public final class ExpiringRefAttachment extends BaseAttachment {
  private static final String KEY_REF_ID = "ref_id";
  private static final String KEY_EXPIRE_TIME = "expire_time";
  public static final Companion Companion = new Companion();
  /**
   * Starts as null and stays null until readFromJson finds a value that can be converted.
   */
  private Long expireTime = null;
  private String refId = null;

  public ExpiringRefAttachment() {
    // Passes 3 to the BaseAttachment constructor.
    super(3);
  }

  public final String getRefId() {
    return this.refId;
  }

  @Override
  public final String getSummary() {
    // Unlike the bracketed summaries of some sibling attachments, this returns the R.string.rmf
    // text unchanged.
    return ResourceUtils.getString(R.string.rmf);
  }

  public final Long getExpireTime() {
    return this.expireTime;
  }

  @Override
  public final ParamMap toJsonObject() {
    ParamMap localParamMap = new ParamMap();
    // Both entries are written even when expireTime or refId is still null.
    localParamMap.put("pire_timeex".substring(11 - 2 % 11, 11).concat("pire_timeex".substring(0, 11 - 2 % 11)), this.expireTime);
    localParamMap.put("f_idre".substring(6 - 2 % 6, 6).concat("f_idre".substring(0, 6 - 2 % 6)), this.refId);
    return localParamMap;
  }

  /**
   * paramMap is not checked for null here, so a null map makes the first get call throw
   * NullPointerException.
   */
  @Override
  public final void readFromJson(ParamMap paramMap) {
    // A missing or unconvertible value is handed to TypeUtils.castToLong, so expireTime may stay
    // null; callers of getExpireTime must allow for that.
    this.expireTime = TypeUtils.castToLong(paramMap.get("pire_timeex".substring(9, 11).concat("pire_timeex".substring(0, 9))));
    this.refId = paramMap.getString("f_idre".substring(4, 6).concat("f_idre".substring(0, 4)));
  }

  public static final class Companion {
  }
}
