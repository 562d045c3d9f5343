/*
 * Serializable media attachment that Gson fills from JSON, with img_big_url, img_url and
 * resource_id mapped by annotation. The getters for ctype, imgBigUrl, imgUrl, resourceId and url
 * turn null into an empty string, so a missing key still gives callers a non-null value. hls has
 * no such fallback and may be null. Width, height and duration default to 0.
 */
package jalsazo.camvideo.live.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ContentAttach
  implements Serializable
{
  public static final int $stable = 8;
  private String ctype;
  private int duration;
  private int height;
  private String hls;
  @SerializedName("img_big_url")
  private String imgBigUrl;
  @SerializedName("img_url")
  private String imgUrl;
  /**
   * Starts empty, but its getter has no null fallback, so setLocalPath(null) makes getLocalPath
   * return null. The same holds for thumbUrl.
   */
  private String localPath = "";
  @SerializedName("resource_id")
  private String resourceId;
  private String thumbUrl = "";
  private String url;
  private int width;
  
  public final String getCtype()
  {
    String str = ctype;
    if (str == null) {
      return "";
    }
    return str;
  }
  
  public final int getDuration()
  {
    return duration;
  }
  
  public final int getHeight()
  {
    return height;
  }
  
  public final String getHls()
  {
    return hls;
  }
  
  public final String getImgBigUrl()
  {
    String str = imgBigUrl;
    if (str == null) {
      return "";
    }
    return str;
  }
  
  public final String getImgUrl()
  {
    String str = imgUrl;
    if (str == null) {
      return "";
    }
    return str;
  }
  
  public final String getLocalPath()
  {
    return localPath;
  }
  
  public final String getResourceId()
  {
    String str = resourceId;
    if (str == null) {
      return "";
    }
    return str;
  }
  
  public final String getThumbUrl()
  {
    return thumbUrl;
  }
  
  public final String getUrl()
  {
    String str = url;
    if (str == null) {
      return "";
    }
    return str;
  }
  
  public final int getWidth()
  {
    return width;
  }
  
  public final void setCtype(String ctype)
  {
    this.ctype = ctype;
  }
  
  public final void setDuration(int duration)
  {
    this.duration = duration;
  }
  
  public final void setHeight(int height)
  {
    this.height = height;
  }
  
  public final void setHls(String hls)
  {
    this.hls = hls;
  }
  
  public final void setImgBigUrl(String imgBigUrl)
  {
    this.imgBigUrl = imgBigUrl;
  }
  
  public final void setImgUrl(String imgUrl)
  {
    this.imgUrl = imgUrl;
  }
  
  public final void setLocalPath(String localPath)
  {
    this.localPath = localPath;
  }
  
  public final void setResourceId(String resourceId)
  {
    this.resourceId = resourceId;
  }
  
  public final void setThumbUrl(String thumbUrl)
  {
    this.thumbUrl = thumbUrl;
  }
  
  public final void setUrl(String url)
  {
    this.url = url;
  }
  
  public final void setWidth(int width)
  {
    this.width = width;
  }
}
