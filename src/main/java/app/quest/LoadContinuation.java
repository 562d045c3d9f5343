/*
 * Resumes QuestInterceptor.requestWithAlraRo after suspension. invokeSuspend stores the result,
 * sets the sign bit of label and calls the static method again. It passes a zero timeout and a
 * null request, so the values it needs are the ones saved in this object's fields.
 */
package app.quest;

import app.net6.HttpRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of QuestInterceptor.requestWithAlraRo, keeping the request and
 * timeout alive across suspension.
 */
public final class LoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public final QuestInterceptor client;
   public HttpRequest callback;
   public QuestInterceptor owner;
   public long timeoutMs;

   public LoadContinuation(QuestInterceptor client, Continuation<? super LoadContinuation> completion) {
      super((Continuation) completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return QuestInterceptor.requestWithAlraRo(this.client, 0L, (HttpRequest)null, this);
   }
}
