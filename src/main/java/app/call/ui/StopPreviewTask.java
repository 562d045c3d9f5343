/*
 * Stops the local camera preview of the shared Agora RtcEngine held by RtcHelper. It returns the
 * SDK's status code boxed as an Integer, or null when no engine exists. PreviewTimeoutTask runs it
 * under a two-second timeout.
 */
package app.call.ui;

import io.agora.rtc2.RtcEngine;

import app.rtc.RtcHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StopPreviewTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public StopPreviewTask(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new StopPreviewTask(2, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StopPreviewTask) (Continuation) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RtcEngine engine = RtcHelper.rtcEngine;
      Integer stopResult;
      // With no engine there is nothing to stop, so null is returned without an error.
      if (engine != null) {
         int code = engine.stopPreview();
         stopResult = Integer.valueOf(code);
      } else {
         stopResult = null;
      }

      return stopResult;
   }
}
