/*
 * Serializable post record that Gson fills from JSON keys such as moment_id, click_num, items and
 * content. When a key is absent, the field keeps its default: momentId -1, an empty items list,
 * and decoded-text defaults for content, item_ids and uid. An explicit JSON null still overwrites
 * these defaults, and the getters return it unchanged.
 */
package jalsazo.camvideo.live.lib_commons.model;

import app.thumbnail.CommonUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 动态信息
 */
public final class DynamicInfo
  implements Serializable
{
  public static final int $stable = 8;
  @SerializedName("click_num")
  private long clickNum;
  @SerializedName("click_status")
  private boolean clickStatus;
  @SerializedName("items")
  private ArrayList<ContentData> contentDataList = new ArrayList<>();
  @SerializedName("content")
  private String dynamicContent = CommonUtils.decodeText("");
  @SerializedName("moment_id")
  private long momentId = -1L;
  @SerializedName("send_time")
  private long sendTime;
  @SerializedName("item_ids")
  private String itemIds = CommonUtils.decodeText("");
  @SerializedName("uid")
  private String uid = CommonUtils.decodeText("");
  
  public final long getClickNum()
  {
    return clickNum;
  }
  
  public final boolean getClickStatus()
  {
    return clickStatus;
  }
  
  public final ArrayList<ContentData> getContentDataList()
  {
    return contentDataList;
  }
  
  public final String getDynamicContent()
  {
    return dynamicContent;
  }
  
  public final String getItemIds()
  {
    return itemIds;
  }
  
  public final long getMomentId()
  {
    return momentId;
  }
  
  public final long getSendTime()
  {
    return sendTime;
  }
  
  public final String getUid()
  {
    return uid;
  }
  
  public final void setClickNum(long clickNum)
  {
    this.clickNum = clickNum;
  }
  
  public final void setClickStatus(boolean clickStatus)
  {
    this.clickStatus = clickStatus;
  }
  
  public final void setContentDataList(ArrayList<ContentData> contentDataList)
  {
    this.contentDataList = contentDataList;
  }
  
  public final void setDynamicContent(String dynamicContent)
  {
    this.dynamicContent = dynamicContent;
  }
  
  public final void setItemIds(String itemIds)
  {
    this.itemIds = itemIds;
  }
  
  public final void setMomentId(long momentId)
  {
    this.momentId = momentId;
  }
  
  public final void setSendTime(long sendTime)
  {
    this.sendTime = sendTime;
  }
  
  public final void setUid(String uid)
  {
    this.uid = uid;
  }
}
