/*
 * Used by IntimacyApiImpl.fetchImRewardStatus: invokeSuspend starts FlowKt.first on the stored
 * flow when label is 0, and finishes the mapping either then or on the resumed call with label 1.
 * When the response's status is absent, every field falls back to a default rather than failing:
 * false, 0, 0, null and null. create and invoke let withContext start a fresh instance bound to
 * its own continuation.
 */
package app.intimacy;

import app.errors.TagValidator;
import app.flags.StringAppender;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;
import app.relation.IntimacyIMRewardStatus;
import app.relation.IntimacyIMRewardStatusRsp;
import intimacy.reward.IntimacyImRewardStatus;
import intimacy.reward.IntimacyImRewardStatusRsp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend lambda that takes the first element of the reward-status flow and converts it to an
 * IntimacyImRewardStatusRsp wrapped in Success. A failure while collecting or mapping is turned into a
 * Failure result through TagValidator.toFailure instead of being thrown.
 */
public final class FetchSceneStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 for a run that has not started, 1 for one suspended in FlowKt.first; any other value is an
    * error.
    */
   public int label;
   public final Flow flow;

   public FetchSceneStatusCoroutine(Flow flow, Continuation cont) {
      super(2, cont);
      this.flow=flow;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object result;
      CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
      Exception error;
      failed: {
         switch (this.label) {
            case 0:
               // Thrown rather than converted, since this call is outside the try.
               ResultKt.throwOnFailure(obj);

               try {
                  Flow source=this.flow;
                  // Recorded before FlowKt.first so that resumption takes case 1.
                  this.label=1;
                  result=FlowKt.first(source,this);
                  if (result==suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error=e;
                  break failed;
               }
               break;
            case 1:
               try {
                  // A failure delivered on resume is rethrown and stored in error.
                  ResultKt.throwOnFailure(obj);
                  result=obj;
               } catch (Exception e) {
                  error=e;
                  break failed;
               }
               break;
            default:
               // cut is 47 - 2 = 45; this exception is not converted into a Failure.
               int cut=47 - 2 % 47;
               String head="ll to 'resume' before 'invoke' with coroutineca".substring(0, cut);
               String joined="ll to 'resume' before 'invoke' with coroutineca".substring(cut, 47).concat(head);
               throw new IllegalStateException(joined);
         }

         try {
            ResponseEnvelope envelope=(ResponseEnvelope)result;

            // Cast without a null check; a body of another type throws and becomes a Failure.
            IntimacyIMRewardStatusRsp rsp=(IntimacyIMRewardStatusRsp)envelope.body;
            IntimacyIMRewardStatus status=rsp.getStatus();
            // Each field re-reads getStatus and checks it for null, so a missing status gives
            // available false, not an exception.
            boolean available=status != null && status.getAvailable();

            status=rsp.getStatus();
            // Defaults to 0 when there is no status; for example, an empty response yields
            // leftTime 0 and reward 0.
            long leftTime=status != null ? status.getLeft_time():0L;

            status=rsp.getStatus();
            long reward=status != null ?status.getReward():0L;

            status=rsp.getStatus();
            // desc and icon stay null when the status is absent; the values from getDesc and
            // getIcon are passed on unchanged.
            String desc=status != null ?status.getDesc():null;

            status=rsp.getStatus();
            String icon=status != null ?status.getIcon():null;

            // The server status is copied field by field into the client-side
            // IntimacyImRewardStatus, wrapped in a response object.
            IntimacyImRewardStatusRsp value=new IntimacyImRewardStatusRsp(new IntimacyImRewardStatus(available,leftTime,reward,desc,icon));
            return new Success<>(value,envelope.seqId,envelope.headers);
         } catch (Exception e) {
            error=e;
         }
      }
      // both texts are stored as rotated halves and joined at runtime
      int cut=11 - 2 % 11;
      String head="l-suspendzy".substring(0, cut);
      String joined="l-suspendzy".substring(cut, 11).concat(head);
      StringBuilder builder=new StringBuilder();
      int split=6 - 2 % 6;
      StringAppender.appendSwapped("ror=er", split, 6, "ror=er".substring(0, split), builder);
      // The same exception is passed as both the error and the final argument of toFailure.
      return TagValidator.toFailure(builder, error, joined, error);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start copies only the flow, so label restarts at 0.
      return (Continuation<Unit>)(Continuation)(new FetchSceneStatusCoroutine(this.flow, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Casts p1 to CoroutineScope, builds a copy and runs it once with Unit.
      return ((FetchSceneStatusCoroutine)(Object)this.create((CoroutineScope)p1,(Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
