/*
 * Awaits MeetMatchViewModel.requestMeetMatchData on its source view model as a coroutine and
 * returns Unit. It has no error handling, so a failure thrown by that call, or rethrown by
 * throwOnFailure on resume, reaches whoever launched it.
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;
   /**
    * View model handed to requestMeetMatchData; create carries it into each fresh instance.
    */
   public final MeetMatchViewModel source;

   public SuspendForwarder(MeetMatchViewModel source, Continuation<? super SuspendForwarder> continuationCompanion0) {
      super(2, (Continuation) continuationCompanion0);
      this.source = source;
   }

   @Override
   public final Continuation<Unit> create(Object coroutineScope0, Continuation<?> continuationCompanion0) {
      return (Continuation) (new SuspendForwarder(this.source, (Continuation) continuationCompanion0));
   }

   @Override
   public final Object invoke(Object coroutineScope0, Object continuationCompanion0) {
      return ((SuspendForwarder) (Object) this.create((CoroutineScope) coroutineScope0, (Continuation) continuationCompanion0)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         // Set before the call so that a resume enters case 1.
         this.state = 1;
         if (MeetMatchViewModel.requestMeetMatchData(this.source, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // Only checks the resumed result; its value is not used.
         ResultKt.throwOnFailure(result);
         break;
      default:
         // 2 % 47 is 2, so the literal is split at index 45, as in the other coroutines here.
         int var10004 = 2 % 47;
         String var3 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - var10004);
         throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - var10004, 47).concat(var3));
      }

      return Unit.INSTANCE;
   }
}
