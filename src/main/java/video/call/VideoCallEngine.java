package video.call;

/**
 * Call engine contract; it inherits state and callback methods from CallListener.
 */
public interface VideoCallEngine extends CallListener {
  void switchCamera();
  void pauseVideo();
  void setVideoConfig(CallViewConfig config);
  void joinChannel();
  void leaveChannel();
  void enableLocalVideo(boolean enable);
  void muteLocalVideoStream(boolean mute);
  void startPreview();
  void stopPreview();
  void enableFaceDetection(boolean enable);
  /**
   * Expected to be the last call; the other methods are not meant to be used after it.
   */
  void destroyEngine();
}
