/*
 * Holds the progress of ensureKeyInfo across a suspension: label, the last result and the mutex
 * being waited for. When resumed, it sets the sign bit of label and calls ensureKeyInfo again with
 * itself, and that call then continues past the lock.
 */
package app.crypto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class KeyLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Mutex job;
   public final KeyManager owner;

   public KeyLoadContinuation(KeyManager p1, Continuation<? super KeyLoadContinuation> completion) {
      super((Continuation) completion);
      this.owner = p1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return KeyManager.ensureKeyInfo(this.owner, this);
   }
}
