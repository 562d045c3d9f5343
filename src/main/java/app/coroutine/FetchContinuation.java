/*
 * Holds the suspended state of JsBridgeImpl.doUploadPdf: resuming stores the result, sets the sign
 * bit of fetchLabel and calls doUploadPdf again with this same object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public int fetchLabel;
   public Object fetchResult;
   public final JsBridgeImpl fetchOwner;

   public FetchContinuation(JsBridgeImpl owner, Continuation<? super FetchContinuation> completion) {
      super((Continuation) completion);
      this.fetchOwner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.fetchResult = result;
      this.fetchLabel |= Integer.MIN_VALUE;
      return this.fetchOwner.doUploadPdf(this);
   }
}
