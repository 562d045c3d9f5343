/*
 * Holds the suspended state of a QuestInterceptor invoke call, so the owner, callback and request
 * fields survive suspension until invokeSuspend re-enters client.invoke.
 */
package app.quest;

import app.net6.HttpRequest;
import app.net6.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public QuestInterceptor owner;
   public SuspendFunction.Request2 callback;
   public HttpRequest request;
   public final QuestInterceptor client;

   public FetchContinuation(QuestInterceptor client, Continuation<? super FetchContinuation> completion) {
      super((Continuation) completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the re-entered method that this object is a resumption, so it reuses
      // the object and clears the bit.
      this.label |= Integer.MIN_VALUE;
      return this.client.invoke(null, this);
   }
}
