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
  void openCamera();
  void stopCamera();
  boolean isCameraOpen();
  void muteAudio(boolean mute);
  void setUserAudioMuted(int uid, boolean muted);
  /** Plays the effect sound with the given id, looping loopCount more times. */
  void playEffect(int soundId, int loopCount);
  void stopEffect();
  void hangUp();
  /** Records a stage of the call's connection trace (one of CallTraceKeys). */
  void reportStage(String stage);
  /**
   * Expected to be the last call; the other methods are not meant to be used after it.
   */
  void destroyEngine();
}
