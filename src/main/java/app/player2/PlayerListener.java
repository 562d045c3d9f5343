package app.player2;

import decode.StringDecoder;

import log.core.util.LogHelper;

import media.core.frame.FrameHelper;

/**
 * Callbacks for first frame, errors, play state, position and URL changes.
 */
public interface PlayerListener {
   void onRenderedFirstFrame();

   void onError(Exception error);

   void onIsPlayingChanged(boolean isPlaying);

   void onPositionChanged(long position, long duration);

   void onUrlChanged(String url);

   /**
    * Logging helpers called with fixed arguments; they take no player state.
    */
   public static final class PlayerListenerHelper {
      public static void logEvent() {
         LogHelper.log(1845093369);
      }

      public static void logMetrics() {
         LogHelper.logValues(false, StringDecoder.decode("UbnwAySMgI"), 313713569, 0.3181829174887677, StringDecoder.decode("ZiFyYHqVo"), StringDecoder.decode("HFR"));
      }

      public static void logVideoStart() {
         FrameHelper.mark(0.19373977F, 0.203526684192316, true);
      }
   }
}
