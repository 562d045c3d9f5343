/*
 * Stops the RTC engine's camera preview with a two-second limit, and logs instead of throwing if
 * that fails. StopPreviewTask does the stop under withTimeout. If it does not finish within 2000
 * ms, or if it throws, the exception is caught in either state and logged under
 * LivePreviewController's tag.
 */
package app.call.ui;

import app.logging.TagValidator;
import app.text.SliceAppender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

public final class PreviewTimeoutTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the timed stop starts and 1 when resumed after it; other values are rejected.
    */
   public int label;

   public PreviewTimeoutTask(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new PreviewTimeoutTask(2, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PreviewTimeoutTask) (Continuation) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Exception error;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         try {
            StopPreviewTask stopTask = new StopPreviewTask(2, null);
            // Advanced before the call, because a suspended withTimeout resumes this object into
            // case 1.
            this.label = 1;
            if (TimeoutKt.withTimeout(2000L, stopTask, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         } catch (Exception e) {
            error = e;
         }
         break;
      case 1:
         try {
            // Rethrows the timeout or stop failure carried by the resumed result, so it is caught
            // and logged below.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         } catch (Exception e) {
            error = e;
         }
         break;
      default:
         String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
         String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
         throw new IllegalStateException(message);
      }

      // Reached only through a caught exception, since both success paths return earlier.
      String tag = LivePreviewController.TAG;
      StringBuilder builder = new StringBuilder();
      SliceAppender.appendSlice("op preview timeout St", 19, 21, "op preview timeout St".substring(0, 19), builder);
      TagValidator.logException(builder, error, tag);
      return Unit.INSTANCE;
   }
}
