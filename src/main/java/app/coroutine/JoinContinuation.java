/*
 * Holds the suspended state of JsBridgeImpl.doUploadVideo: resuming stores the result, sets the
 * sign bit of joinLabel and calls doUploadVideo again with this same object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinContinuation extends ContinuationImpl {
   public int joinLabel;
   public Object joinResult;
   public final JsBridgeImpl joinOwner;

   public JoinContinuation(JsBridgeImpl owner, Continuation<? super JoinContinuation> completion) {
      super((Continuation) completion);
      this.joinOwner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.joinResult = result;
      this.joinLabel |= Integer.MIN_VALUE;
      return this.joinOwner.doUploadVideo(this);
   }
}
