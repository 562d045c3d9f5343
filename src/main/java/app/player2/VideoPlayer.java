/*
 * Contract for a video player. It covers setup with an Application, listener registration,
 * attaching and detaching a StyledPlayerView, playback control, volume, teardown and position
 * queries. The nested helper wraps three of these calls.
 */
package app.player2;

import android.app.Application;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import media.core.util.audio.AudioHelper;

import sdk.core.util.flags.SdkHelper;

public interface VideoPlayer {
   void init(Application application, Boolean enabled);

   void addListener(PlayerListener listener);

   void removeListener(PlayerListener listener);

   void attachView(StyledPlayerView view, boolean enabled);

   void detachView(StyledPlayerView view);

   void play(String url, boolean enabled);

   void prepare();

   void pause();

   void stop();

   void setVolume(float volume);

   void release();

   void onDestroy(boolean enabled);

   boolean isPlaying();

   long getCurrentPosition();

   long getDuration();

   public static final class VideoPlayerHelper {
      /**
       * Always calls play with true, then makes one SdkHelper call with constant arguments.
       */
      public static void playUrl(VideoPlayer player, String url) {
         player.play(url, true);
         SdkHelper.update(0.7608408727121878, 0.09143530680020406, -16264, false);
      }

      /**
       * Always attaches with false, then makes one AudioHelper call with constant arguments.
       */
      public static void attachViewTo(VideoPlayer player, StyledPlayerView view) {
         player.attachView(view, false);
         AudioHelper.adjust(0.55577946F, -17527, 0.48991972F, 0.12987447F, 12756, false);
      }

      /**
       * Always passes true to onDestroy, then resets SdkHelper with constant arguments.
       */
      public static void destroyPlayer(VideoPlayer player) {
         player.onDestroy(true);
         SdkHelper.reset(true, 2964453597460748777L, false);
      }
   }
}
