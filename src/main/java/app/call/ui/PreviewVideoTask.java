/*
 * Prepares and starts a gallery preview video for one media item. It logs the holder's current
 * index. Only when the media URL is non-null and non-empty does it make sure the shared player is
 * initialised. It then switches to the main dispatcher to run PreviewPlayerTask, which shows the
 * player view and starts playback. A null or empty URL ends the task after the log line.
 */
package app.call.ui;

import android.app.Application;

import app.callbacks.IntLogHelper;
import app.core4.AppContext;
import app.player2.SimpleLivePlayer;
import app.text.SliceAppender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData;
import app.preview2.PreviewGalleryController;

public final class PreviewVideoTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the main-thread step and 1 after it resumes; other values are rejected.
    */
   public int label;
   public final PreviewGalleryController holder;
   public final PreviewMediaData media;

   public PreviewVideoTask(PreviewGalleryController holder, PreviewMediaData media, Continuation<? super PreviewVideoTask> completion) {
      super(2, (Continuation) completion);
      this.holder = holder;
      this.media = media;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new PreviewVideoTask(this.holder, this.media, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PreviewVideoTask) (Continuation) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         String head = "s-GalleryControllerxh".substring(0, 19);
         String tag = "s-GalleryControllerxh".substring(19, 21).concat(head);
         StringBuilder builder = new StringBuilder();
         SliceAppender.appendSlice("ow video sh", 9, 11, "ow video sh".substring(0, 9), builder);
         PreviewGalleryController holder = this.holder;
         IntLogHelper.append(builder, holder.currentIndex, tag);
         PreviewMediaData media = this.media;
         String mediaUrl = media.getMediaUrl();
         if (mediaUrl != null && mediaUrl.length() != 0) {
            // The paused flag serves as the init guard here. The first run sets it and initialises
            // the player with the application context, and later runs skip init while the flag
            // stays true.
            if (!holder.paused) {
               holder.paused = true;
               SimpleLivePlayer player = holder.getHelper();
               Application application = AppContext.application;
               player.init(application, Boolean.TRUE);
            }

            PreviewPlayerTask playerTask = new PreviewPlayerTask(holder, media, null);
            this.label = 1;
            // View work has to happen on the main thread, so PreviewPlayerTask runs there. The
            // label is set first because withContext may suspend and later resume this object into
            // case 1.
            if (BuildersKt.withContext(Dispatchers.getMain(), playerTask, this) == suspended) {
               return suspended;
            }
         }
         break;
      case 1:
         // Rethrows a failure from the main-thread step; otherwise the task finishes.
         ResultKt.throwOnFailure(result);
         break;
      default:
         String start = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
         String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(start);
         throw new IllegalStateException(message);
      }

      return Unit.INSTANCE;
   }
}
