/*
 * Receives progress, completion and error callbacks for a game load and turns each into work on
 * the shared RalroLixController. Progress is stored on the controller and logged. Completion does
 * several things in order: it may post main-thread work, measures the ready time from the
 * controller's start time, sends an analytics event, and then launches an OfflineRestartTask,
 * which requires OfflineResources to be initialized. Errors are logged and reported in the same
 * way, then handled either on the main handler or with a toast, depending on the controller's
 * availability.
 */
package app.game.bridge2;

import app.config13.Logger2;
import app.config13.ToastUtil;
import app.params.ParamHelper;
import app.flags.StringAppender;
import app.garvefen.OfflineRestartTask;
import app.garvefen.OfflineResources;
import app.game.bridge.ProgressCallback;
import app.dispatch2.TaskRunner2;
import app.analytics4.EventLogger;
import app.ui3.DispatchRunnable;
import codec.StringCodec;
import kotlinx.coroutines.BuildersKt;
import metrics.BooleanParamStep;
import session.ChineseDebug;
import tracking.ParamChain;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GameLoadListener implements ProgressCallback {
   /**
    * Shared by all three callbacks. It receives the progress and supplies the game id, start time,
    * availability flag and main-thread handler.
    */
   public final RalroLixController controller;

   public GameLoadListener(RalroLixController controller) {
      this.controller = controller;
   }

   @Override
   public final void onProgress(float progress) {
      // The value is stored on the controller first. The rest of the method only builds and writes
      // a debug log line.
      this.controller.setProgress(progress);
      String tag = Logger2.defaultTag;
      String tagTail = "cialGameControllerSo".substring(0, 18);
      String controllerTag = "cialGameControllerSo".substring(18, 20).concat(tagTail);
      StringBuilder builder = new StringBuilder();
      StringAppender.appendRotated("ProgressUpdate progress = on", 26, 28, "ProgressUpdate progress = on".substring(0, 26), builder);
      Logger2.logDebug(controllerTag, builder.append(progress).toString());
   }

   @Override
   public final void onComplete() {
      RalroLixController gameController = this.controller;
      // Main-thread work is posted only while the controller reports itself available. Otherwise
      // completion is only measured and reported.
      if (gameController.getAvailable()) {
         DispatchRunnable runnable = new DispatchRunnable(gameController, 4);
         gameController.mainHandler.post(runnable);
      }

      // Milliseconds since the controller's start time. For example, a start of 1000 and a current
      // time of 3500 give 2500.
      long duration = System.currentTimeMillis() - gameController.getStartTime();
      String tag = Logger2.defaultTag;
      Logger2.logInfo(StringCodec.decode("cialGameControllerSo"), StringCodec.decode("Ready duration=on") + duration);
      String gameId = gameController.getGameId();
      String eventName = StringCodec.decode("cial_gameso");
      EventLogger logger = new EventLogger(eventName);
      ParamHelper.putTypeAndValue("me_readyga", logger, StringCodec.decode("pety"), "me_idga", gameId);
      logger.putParam(StringCodec.decode("om_idro"), ChineseDebug.getCachedAppKey());
      logger.putParam(StringCodec.decode("ve_idli"), ChineseDebug.getCachedToken());
      // The helper puts the duration into the event and returns the key that this putParam pairs
      // with the cached session id.
      logger.putParam(ParamHelper.putDuration(duration, logger, StringCodec.decode("rationdu"), "de_typemo"), ChineseDebug.getCachedSessionId());
      logger.putParam(StringCodec.decode("try_typeen"), String.valueOf(ChineseDebug.protocolVersion));
      EventLogger.sendDefault(logger, false, 3);
      OfflineResources resources = OfflineResources.INSTANCE;
      resources.getClass();
      // Checked only after the event has been sent. If the resources were never initialized, the
      // event still goes out and an IllegalStateException follows.
      if (!OfflineResources.initialized) {
         String messageTail = "st call GarveFenClient.init() firstmu".substring(0, 42);
         String message = "st call GarveFenClient.init() firstmu".substring(42, 44).concat(messageTail);
         throw new IllegalStateException(message);
      }
      resources.getClass();
      // Runs on the OfflineResources dispatcher with default start, so onComplete returns without
      // waiting for the task.
      BuildersKt.launch(OfflineResources.dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineRestartTask(2, null));
   }

   @Override
   public final void onError(Throwable throwable) {
      String tag = Logger2.defaultTag;
      Logger2.logError(StringCodec.decode("cialGameControllerSo"), StringCodec.decode("Error=on") + throwable);
      RalroLixController gameController = this.controller;
      String gameId = gameController.getGameId();
      String error = String.valueOf(throwable);
      // Captured for the event before reporting. The branch below reads availability from the
      // controller again.
      boolean available = gameController.getAvailable();
      EventLogger logger = new EventLogger(StringCodec.decode("cial_gameso"));
      ParamHelper.putTypeAndValue("ad_failedlo", logger, StringCodec.decode("pety"), "me_idga", gameId);
      // ParamChain.put stores the error text and returns the key that this putParam pairs with the
      // cached app key. BooleanParamStep.put below does the same with the availability flag.
      logger.putParam(ParamChain.put("rorer", logger, error, "om_idro"), ChineseDebug.getCachedAppKey());
      logger.putParam(StringCodec.decode("ve_idli"), ChineseDebug.getCachedToken());
      logger.putParam(StringCodec.decode("de_typemo"), ChineseDebug.getCachedSessionId());
      logger.putParam(BooleanParamStep.put(available, logger, StringCodec.decode("_native_gameis"), "try_typeen"), String.valueOf(ChineseDebug.protocolVersion));
      EventLogger.sendDefault(logger, false, 3);
      // When the controller is unavailable, recovery work is posted to its main handler. When it
      // is available, the user only sees a toast.
      if (!gameController.getAvailable()) {
         TaskRunner2 runner = new TaskRunner2(gameController, 6);
         gameController.mainHandler.post(runner);
      } else {
         Lazy toast = ToastUtil.INSTANCE.getMainLooper();
         ToastUtil.show(StringCodec.decode("ad game res failedlo"));
      }
   }
}
