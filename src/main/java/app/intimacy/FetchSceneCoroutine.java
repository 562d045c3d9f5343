/*
 * Takes the first GetIntimacyDetailRsp envelope from the stored flow and turns its detail into the
 * client-side IntimacyDetail with IntimacyMappers.toUserEntry. A missing detail gives a Success
 * holding null, not a Failure. Together with seqId and headers, the result is returned directly if
 * the flow answers without suspending, or on the later resumed call. Errors from collection, the
 * body cast or the mapping are returned through TagValidator.toFailure.
 * IntimacyApiImpl.fetchIntimacyDetail constructs it with the flow, and create copies it for each
 * run.
 */
package app.intimacy;

import app.errors.TagValidator;
import app.flags.StringAppender;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;
import app.relation.GetIntimacyDetailRsp;

import intimacy.reward.IntimacyDetail;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FetchSceneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Tracks progress through invokeSuspend: 0 for a new run and 1 after the flow has been asked
    * for its first element.
    */
   public int label;
   public final Flow flow;

   public FetchSceneCoroutine(Flow flow, Continuation cont) {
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
            // A failed input on the first run is rethrown directly, because this call sits outside
            // the try.
            ResultKt.throwOnFailure(obj);
            try {
               Flow source=this.flow;
               // Updated before FlowKt.first so that a suspended run resumes in the label-1
               // branch.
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
            if (label==1) {
               try {
                  // On resume, obj is the value FlowKt.first produced; a wrapped failure is
                  // rethrown and caught as error.
                  ResultKt.throwOnFailure(obj);
                  result=obj;
               } catch (Exception ex) {
                  error=ex;
                  break failed;
               }
            }
            else {
               // Unreachable in normal use. cut is 47 - 2 = 45, and the exception escapes the
               // method.
               int cut=47 - 2 % 47;
               String head="ll to 'resume' before 'invoke' with coroutineca".substring(0, cut);
               String joined="ll to 'resume' before 'invoke' with coroutineca".substring(cut, 47).concat(head);
               throw new IllegalStateException(joined);
            }
         }
         try {
            ResponseEnvelope envelope=(ResponseEnvelope)result;

            app.relation.IntimacyDetail detail=((GetIntimacyDetailRsp)envelope.body).getDetail();
            // A null detail maps to a null entry. Any exception thrown by toUserEntry, such as one
            // for a null or unexpected status enum, becomes a Failure.
            IntimacyDetail entry=detail != null ?IntimacyMappers.toUserEntry(detail):null;
            return new Success<>(entry,envelope.seqId,envelope.headers);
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
      // The Failure value is returned as the coroutine result, so callers see the error through
      // Result2 rather than an exception.
      return TagValidator.toFailure(builder, error, joined, error);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The incoming value is unused; only the flow and completion carry over.
      return (Continuation<Unit>)(Continuation)(new FetchSceneCoroutine(this.flow, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Casts p1 to CoroutineScope and starts a fresh copy with Unit.
      return ((FetchSceneCoroutine)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
