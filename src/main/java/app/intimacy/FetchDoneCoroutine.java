/*
 * Runs as the block of a withContext call. It waits for the first element of the stored flow,
 * treats it as a ResponseEnvelope and returns a Success that carries Unit with the envelope's
 * seqId and headers, so the response body is never read. The label field makes invokeSuspend
 * resumable: 0 means not started and 1 means waiting on FlowKt.first. Failures from starting,
 * resuming or casting exit the labelled block and are returned as the value of
 * TagValidator.toFailure rather than thrown.
 */
package app.intimacy;

import app.errors.TagValidator;
import app.flags.StringAppender;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FetchDoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume state of invokeSuspend: 0 before the first call and 1 once FlowKt.first has been
    * started. Any other value throws IllegalStateException.
    */
   public int label;
   public final Flow flow;

   public FetchDoneCoroutine(Flow flow, Continuation cont) {
      super(2, cont);
      this.flow=flow;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object result;
      CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
      Exception error;
      failed: {
         if(this.label==0) {
            // A failure passed in on the first start is rethrown here, outside the try, so it
            // propagates instead of being turned into a Failure.
            ResultKt.throwOnFailure(obj);
            try {
               Flow source=this.flow;

               // Set before the call that may suspend, so the resumed invocation enters the
               // label-1 branch.
               this.label=1;
               result=FlowKt.first(source,this);
               if (result==suspended) {
                  return suspended;
               }
            } catch (Exception ex) {
               error=ex;
               break failed;
            }
         } else {
            if (this.label!=1) {
               // Reached only when invokeSuspend runs in an unexpected state; cut works out to 47
               // - 2 = 45.
               int cut=47 - 2 % 47;
               String head="ll to 'resume' before 'invoke' with coroutineca".substring(0, cut);
               String joined="ll to 'resume' before 'invoke' with coroutineca".substring(cut, 47).concat(head);
               throw new IllegalStateException(joined);
            }

            try {
               // On resume, obj holds the flow's first element, or a failure that is rethrown here
               // and caught as error.
               ResultKt.throwOnFailure(obj);
               result=obj;
            } catch (Exception ex) {
               error=ex;
               break failed;
            }
         }
         try {
            ResponseEnvelope envelope=(ResponseEnvelope)result;
            return new Success<>(Unit.INSTANCE,envelope.seqId,envelope.headers);
         } catch (Exception x) {
            error=x;
         }
      }
      // both texts are stored as rotated halves and joined at runtime
      int cut=11 - 2 % 11;
      String head="l-suspendzy".substring(0, cut);
      String joined="l-suspendzy".substring(cut, 11).concat(head);
      StringBuilder builder=new StringBuilder();
      int split=6 - 2 % 6;
      StringAppender.appendSwapped("ror=er", split, 6, "ror=er".substring(0, split), builder);
      // Passes the built prefix, the message text and the caught exception to
      // TagValidator.toFailure and returns its result as the block's value.
      return TagValidator.toFailure(builder, error, joined, error);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // value is ignored; each start gets a new instance with the same flow, bound to the given
      // completion.
      return (Continuation<Unit>)(Continuation)(new FetchDoneCoroutine(this.flow, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a CoroutineScope or the cast throws. The new instance then starts with Unit as
      // its first input.
      return ((FetchDoneCoroutine)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
