/*
 * Notification payload for a call pushed by the server. It holds the caller's profile, call
 * options such as is_video, video_duration, channel_id and skip_channel_check, and intro and hover
 * video links. SerializedName maps snake_case JSON keys where they differ from field names, and
 * fields without it, such as uid, age, event and expire, use their own names. toUserInfo copies
 * only the profile part into a UserInfo. The download status and download time fields are
 * interpreted by isDownloadSuccess and isValidDownloadTime.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class ServerCallCmd
  extends NotificationCmd
{
  @SerializedName("avatar_url")
  private String avatarUrl;
  private String uid;
  @SerializedName("utype")
  private String uType;
  @SerializedName("nickname")
  private String nickName;
  /**
   * Boxed, so an absent age stays null rather than 0; toUserInfo supplies the 0.
   */
  private Integer age;
  /**
   * Raw int flag rather than a boolean: isVideoCall treats only 1 as video, and 0, the default, or
   * any other number as not.
   */
  @SerializedName("is_video")
  private int isVideo;
  @SerializedName("video_duration")
  private int videoDuration;
  private String gender;
  private String country;
  private String state;
  private String city;
  private String rate;
  @SerializedName("income_level")
  private String incomeLevel;
  @SerializedName("specie_level")
  private String specieLevel;
  @SerializedName("channel_id")
  private String channelId;
  /**
   * videoFilePath and callTagId start as empty strings instead of null, but their setters still
   * accept null.
   */
  private String videoFilePath = "";
  private String callTagId = "";
  /**
   * An int flag that the class only stores and returns through getSkipChannelCheck, with no check
   * of its own.
   */
  @SerializedName("skip_channel_check")
  private int skipChannelCheck;
  @SerializedName("display_rate")
  private String displayRate;
  @SerializedName("intro_video")
  private String introVideo;
  @SerializedName("hover_video")
  private String hoverVideo;
  private String event;
  /**
   * Boxed, so null means expire was never set; there is no default.
   */
  private Integer expire;
  /**
   * downloadTime and downloadStatus start at 0, which passes isValidDownloadTime but fails
   * isDownloadSuccess.
   */
  private int downloadTime;
  private int downloadStatus;
  
  public ServerCallCmd() {}
  
  /**
   * Builds a new UserInfo from the profile fields only, leaving out the call, channel, video,
   * expiry and download fields. A null uid becomes an empty string and a null age becomes 0. Every
   * other value goes to its setter as it is, nulls included.
   */
  public final UserInfo toUserInfo() {
    UserInfo info = new UserInfo();
    info.setUid(this.uid == null ? "" : this.uid);
    info.setUtype(this.uType);
    info.setNickName(this.nickName);
    info.setAvatarUrl(this.avatarUrl);
    info.setGender(this.gender);
    // Unboxing a null Integer would throw a NullPointerException, hence the fallback: age null
    // gives 0, age 25 gives 25.
    info.setAge(this.age != null ? this.age.intValue() : 0);
    info.setCountry(this.country);
    info.setState(this.state);
    info.setCity(this.city);
    info.setRate(this.rate);
    info.setIncomeLevel(this.incomeLevel);
    info.setSpecieLevel(this.specieLevel);
    return info;
  }

  public final Integer getAge() {
    return this.age;
  }
  
  public final String getAvatarUrl() {
    return this.avatarUrl;
  }
  
  public final String getCallTagId() {
    return this.callTagId;
  }
  
  public final String getChannelId() {
    return this.channelId;
  }
  
  public final String getCity()
  {
    return this.city;
  }
  
  public final String getCountry()
  {
    return this.country;
  }
  
  public final String getDisplayRate()
  {
    return this.displayRate;
  }
  
  public final int getDownloadStatus()
  {
    return this.downloadStatus;
  }
  
  public final int getDownloadTime()
  {
    return this.downloadTime;
  }
  
  public final String getEvent()
  {
    return this.event;
  }
  
  public final Integer getExpire()
  {
    return this.expire;
  }
  
  public final String getGender()
  {
    return this.gender;
  }
  
  public final String getHoverVideo()
  {
    return this.hoverVideo;
  }
  
  public final String getIncomeLevel()
  {
    return this.incomeLevel;
  }
  
  public final String getIntroVideo()
  {
    return this.introVideo;
  }
  
  public final String getNickName()
  {
    return this.nickName;
  }
  
  public final String getRate()
  {
    return this.rate;
  }
  
  public final int getSkipChannelCheck()
  {
    return this.skipChannelCheck;
  }
  
  public final String getSpecieLevel()
  {
    return this.specieLevel;
  }
  
  public final String getState()
  {
    return this.state;
  }
  
  public final String getUType()
  {
    return this.uType;
  }
  
  public final String getUid()
  {
    return this.uid;
  }
  
  public final int getVideoDuration()
  {
    return this.videoDuration;
  }
  
  public final String getVideoFilePath()
  {
    return this.videoFilePath;
  }
  
  /**
   * True only for status 1; the default 0 and any other code count as not successful.
   */
  public final boolean isDownloadSuccess()
  {
    return this.downloadStatus == 1;
  }
  
  /**
   * Upper bound only, inclusive: 3 passes and 4 fails, and the default 0 and negative counts also
   * pass.
   */
  public final boolean isValidDownloadTime()
  {
    return this.downloadTime <= 3;
  }
  
  /**
   * Despite the boolean-style name this returns the raw int; isVideoCall gives the yes-or-no
   * answer.
   */
  public final int isVideo()
  {
    return this.isVideo;
  }
  
  /**
   * For example, is_video 1 gives true, while 0 or 2 gives false.
   */
  public final boolean isVideoCall()
  {
    return this.isVideo == 1;
  }
  
  public final void setAge(Integer age)
  {
    this.age = age;
  }
  
  public final void setAvatarUrl(String avatarUrl)
  {
    this.avatarUrl = avatarUrl;
  }
  
  public final void setCallTagId(String callTagId)
  {
    this.callTagId = callTagId;
  }
  
  public final void setChannelId(String channelId)
  {
    this.channelId = channelId;
  }
  
  public final void setCity(String city)
  {
    this.city = city;
  }
  
  public final void setCountry(String country)
  {
    this.country = country;
  }
  
  public final void setDisplayRate(String displayRate)
  {
    this.displayRate = displayRate;
  }
  
  public final void setDownloadStatus(int downloadStatus)
  {
    this.downloadStatus = downloadStatus;
  }
  
  public final void setDownloadTime(int downloadTime)
  {
    this.downloadTime = downloadTime;
  }
  
  public final void setEvent(String event)
  {
    this.event = event;
  }
  
  public final void setExpire(Integer expire)
  {
    this.expire = expire;
  }
  
  public final void setGender(String gender)
  {
    this.gender = gender;
  }
  
  public final void setHoverVideo(String hoverVideo)
  {
    this.hoverVideo = hoverVideo;
  }
  
  public final void setIncomeLevel(String incomeLevel)
  {
    this.incomeLevel = incomeLevel;
  }
  
  public final void setIntroVideo(String introVideo)
  {
    this.introVideo = introVideo;
  }
  
  public final void setNickName(String nickName)
  {
    this.nickName = nickName;
  }
  
  public final void setRate(String rate)
  {
    this.rate = rate;
  }
  
  public final void setSkipChannelCheck(int skipChannelCheck)
  {
    this.skipChannelCheck = skipChannelCheck;
  }
  
  public final void setSpecieLevel(String specieLevel)
  {
    this.specieLevel = specieLevel;
  }
  
  public final void setState(String state)
  {
    this.state = state;
  }
  
  public final void setUType(String uType)
  {
    this.uType = uType;
  }
  
  public final void setUid(String uid)
  {
    this.uid = uid;
  }
  
  /**
   * Writes the isVideo field that isVideo and isVideoCall read.
   */
  public final void setVideo(int isVideo)
  {
    this.isVideo = isVideo;
  }
  
  public final void setVideoDuration(int videoDuration)
  {
    this.videoDuration = videoDuration;
  }
  
  public final void setVideoFilePath(String videoFilePath)
  {
    this.videoFilePath = videoFilePath;
  }
}
