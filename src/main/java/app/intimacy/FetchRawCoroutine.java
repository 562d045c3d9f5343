/*
 * Takes the first envelope emitted by the stored flow and returns its body, cast to
 * UserFollowRelationRsp, inside a Success that also carries the envelope's seqId and headers. The
 * label field records whether FlowKt.first has already been started, so a resumed call skips
 * straight to reading the result. A collection failure, a failed resume or a bad cast is caught
 * and returned through TagValidator.toFailure instead of being thrown.
 * IntimacyApiImpl.fetchFollowRelation supplies the flow.
 */
package app.intimacy;

import app.errors.TagValidator;
import app.flags.StringAppender;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;
import app.relation.UserFollowRelationRsp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FetchRawCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 means not yet started and 1 means suspended in FlowKt.first; other values are rejected in
    * invokeSuspend.
    */
   public int label;
   public final Flow flow;

   public FetchRawCoroutine(Flow flow, Continuation cont) {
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
            // Rethrown outside the try, so a failed initial input is not converted into a Failure.
            ResultKt.throwOnFailure(obj);
            try {
               Flow source=this.flow;
               // Must be set before FlowKt.first, because a suspension returns immediately and the
               // next call relies on this value.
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
            if (this.label==1) {
               try {
                  // The resumed value is either the envelope or a wrapped failure; a failure is
                  // rethrown and caught as error.
                  ResultKt.throwOnFailure(obj);
                  result=obj;
               } catch (Exception ex) {
                  error=ex;
                  break failed;
               }
            }
            else {
               // cut is 47 - 2 = 45; the exception is thrown, not turned into a Failure.
               int cut=47 - 2 % 47;
               String head="ll to 'resume' before 'invoke' with coroutineca".substring(0, cut);
               String joined="ll to 'resume' before 'invoke' with coroutineca".substring(cut, 47).concat(head);
               throw new IllegalStateException(joined);
            }
         }
         try {
            ResponseEnvelope envelope=(ResponseEnvelope)result;
            // The body is cast without a null check. A body of another type throws
            // ClassCastException, which the catch below turns into a Failure.
            UserFollowRelationRsp rsp=(UserFollowRelationRsp)envelope.body;
            return new Success<>(rsp, envelope.seqId, envelope.headers);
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
      // Both the error argument and the last argument are the same caught exception.
      return TagValidator.toFailure(builder, error, joined, error);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Creates a fresh copy per start so that label begins at 0 again.
      return (Continuation<Unit>)(Continuation)(new FetchRawCoroutine(this.flow, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Entry point used by withContext: builds a copy for the given scope and continuation and
      // runs it once with Unit.
      return ((FetchRawCoroutine)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
