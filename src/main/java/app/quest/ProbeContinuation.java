/*
 * Keeps the gateway request and timeout of QuestInterceptor.executeRequest across suspension. On
 * resume it records the result, sets the sign bit of label and re-enters executeRequest, passing
 * zero and null in place of the timeout and request.
 */
package app.quest;

import app.net6.HttpRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final QuestInterceptor client;
   public HttpRequest gateway;
   public long timeoutMs;

   public ProbeContinuation(QuestInterceptor client, Continuation<? super ProbeContinuation> completion) {
      super((Continuation) completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return QuestInterceptor.executeRequest(this.client, 0L, (HttpRequest)null, this);
   }
}
