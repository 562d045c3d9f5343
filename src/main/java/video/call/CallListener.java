/*
 * Controls and callbacks for a video call: engine start, join, leave, first frame, user offline
 * and reconnect events, plus setters for video size, orientation, role and mute. fetchToken has
 * the Java shape of a Kotlin suspend function, giving its String through the continuation.
 */
package video.call;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface CallListener {
  boolean isRunning();
  void initEngine(Context context, Object config);
  Object fetchToken(Continuation<? super String> continuation);
  void onJoinSuccess();
  void setVideoSize(int width, int height);
  void setOrientation(int orientationDegrees);
  void onLeaveChannel();
  void onFirstFrame();
  void onUserOffline();
  void onReconnect();
  void setRole(int mode, boolean recreate);
  void setMuted(boolean muted);
}
