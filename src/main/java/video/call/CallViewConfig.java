/*
 * Read-only settings for a call: identity and channel details, local and remote view containers,
 * and video frame rate, size, bitrate and rotation.
 */
package video.call;

import android.view.ViewGroup;

public interface CallViewConfig {

  boolean isMirrored();

  String getNickname();

  String getToken();

  String getChannelName();

  int getUid();

  ViewGroup getLocalView();

  ViewGroup getRemoteView();

  int getFrameRate();

  int getVideoWidth();

  int getVideoHeight();

  int getBitrate();

  int getRotation();
}
