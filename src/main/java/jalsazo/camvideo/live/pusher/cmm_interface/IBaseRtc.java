/*
 * Contract for a real-time audio and video engine wrapper built on Agora rtc2 types. It covers
 * channel join and leave, camera preview, local and remote mute, audio mixing, mic and speaker
 * control, and callback registration. Most operations report an int status code rather than
 * throwing.
 */
package jalsazo.camvideo.live.pusher.cmm_interface;

import io.agora.rtc2.Constants;
import io.agora.rtc2.video.VideoCanvas;

public interface IBaseRtc
{
  public int joinChannel(boolean isVideo);
  
  public int leaveChannel();
  
  public int startPreview(Constants.VideoSourceType sourceType);
  
  public int muteLocalAudioStream(boolean muted);
  
  public int muteAllRemoteAudioStreams(boolean muted);
  
  public int muteLocalVideoStream(boolean muted);
  
  public int muteAllRemoteVideoStreams(boolean muted);
  
  public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPosition);
  
  public int pauseAudioMixing();
  
  public int resumeAudioMixing();
  
  public int stopAllEffects();
  
  public int adjustAudioMixingVolume(int volume);
  
  public int setAudioProfile(int profile, int scenario);
  
  public int setupLocalVideo(VideoCanvas canvas);
  
  public int enableLocalVideo(boolean enabled);
  
  /**
   * Remote users are identified by int uid here, unlike the String uids in the notification
   * payloads.
   */
  public int muteRemoteVideoStream(int uid, boolean muted);
  
  public int setupRemoteVideo(VideoCanvas canvas);
  
  public int muteRemoteAudioStream(int uid, boolean muted);
  
  public int takeMic();
  
  public int leaveMic();
  
  public int setEnableSpeakerphone(boolean enabled);
  
  public int setMediaVolumeInHeadSet(String value);
  
  public void addCallBack(ILiveCallback callback);
  
  public void removeCallBack(ILiveCallback callback);
  
  /**
   * The int state codes are not defined by this interface.
   */
  public void onLifecycleChanged(int state);
}
