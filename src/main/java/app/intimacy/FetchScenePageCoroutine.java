/*
 * Waits for the first ListIntimacyRsp envelope from the stored flow and converts its body into an
 * IntimacyPageRsp with IntimacyMappers.toSceneResult. That page is returned in a Success along
 * with the envelope's seqId and headers. A switch on label separates the first run, which starts
 * FlowKt.first and may return the suspension marker, from the resumed run, which reads the
 * delivered value. Exceptions from collection, casting or mapping leave the labelled block and are
 * returned via TagValidator.toFailure. IntimacyApiImpl.fetchIntimacyPage provides the flow.
 */
package app.intimacy;

import app.errors.TagValidator;
import app.flags.StringAppender;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;
import app.relation.ListIntimacyRsp;
import intimacy.reward.IntimacyPageRsp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FetchScenePageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume state: 0 before starting and 1 while waiting on FlowKt.first.
    */
   public int label;
   public final Flow flow;

   public FetchScenePageCoroutine(Flow flow, Continuation cont) {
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
               // Outside the try, so a failed starting input is thrown rather than reported as a
               // Failure.
               ResultKt.throwOnFailure(obj);
               try {
                  Flow source=this.flow;

                  // Set first so that the resumed call takes case 1 instead of starting the flow
                  // again.
                  this.label=1;
                  result=FlowKt.first(source,this);
                  if (result==suspended) {
                     return suspended;
                  }
               } catch (Exception ex) {
                  error=ex;
                  break failed;
               }
               // The flow answered without suspending, so control falls through to the mapping
               // with result already set.
               break;
            case 1:
               try {
                  // Converts a failed resume into error; otherwise obj is the envelope.
                  ResultKt.throwOnFailure(obj);
                  result=obj;
               } catch (Exception ex) {
                  error=ex;
                  break failed;
               }
               break;
            default:
               // Unexpected label values throw; cut is 47 - 2 = 45.
               int cut=47 - 2 % 47;
               String head="ll to 'resume' before 'invoke' with coroutineca".substring(0, cut);
               String joined="ll to 'resume' before 'invoke' with coroutineca".substring(cut, 47).concat(head);
               throw new IllegalStateException(joined);
         }
         try {
            ResponseEnvelope envelope=(ResponseEnvelope)result;
            // The body is cast to ListIntimacyRsp. Mapping walks every list item through
            // toUserEntry, so a single bad item fails the whole page.
            IntimacyPageRsp pageRsp=IntimacyMappers.toSceneResult((ListIntimacyRsp)envelope.body);
            return new Success<>(pageRsp, envelope.seqId, envelope.headers);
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
      // Returns the Failure built from the caught exception, which ends the withContext block
      // normally.
      return TagValidator.toFailure(builder, error, joined, error);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A new instance per start keeps label independent between runs.
      return (Continuation<Unit>)(Continuation)(new FetchScenePageCoroutine(this.flow, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Called by withContext with its scope and continuation; runs a fresh copy with Unit.
      return ((FetchScenePageCoroutine)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
