/*
 * Holds the suspended state of JsBridgeImpl.doUploadImage: resuming stores the result, sets the
 * sign bit of loadLabel and calls doUploadImage again with this same object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public int loadLabel;
   public Object loadResult;
   public final JsBridgeImpl loadOwner;

   public LoadContinuation(JsBridgeImpl owner, Continuation<? super LoadContinuation> completion) {
      super((Continuation) completion);
      this.loadOwner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.loadResult = result;
      this.loadLabel |= Integer.MIN_VALUE;
      return this.loadOwner.doUploadImage(this);
   }
}
