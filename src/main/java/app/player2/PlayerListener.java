/*
 * Callback contract through which a video player reports a rendered first frame, errors,
 * play-state changes, position with duration, and URL changes. The nested helper holds static
 * hooks, each of which passes constant arguments to a native helper.
 */
package app.player2;

import decode.StringDecoder;

import natives.log.bridge.LogHelper;

import app.nativelib.FrameHelper;

public interface PlayerListener {
   void onRenderedFirstFrame();

   void onError(Exception error);

   void onIsPlayingChanged(boolean isPlaying);

   void onPositionChanged(long position, long duration);

   void onUrlChanged(String url);

   public static final class PlayerListenerHelper {
      public static void logEvent() {
         LogHelper.hOQ(1845093369);
      }

      public static void logMetrics() {
         LogHelper.UkCEUjLE(false, StringDecoder.decode("UbnwAySMgI"), 313713569, 0.3181829174887677, StringDecoder.decode("ZiFyYHqVo"), StringDecoder.decode("HFR"));
      }

      public static void logVideoStart() {
         FrameHelper.qlc(0.19373977F, 0.203526684192316, true);
      }
   }
}
