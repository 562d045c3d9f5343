package app.crypto;

import continuations.Continuation2;

import suspending.ContinuationImpl;

import sync.Mutex;

public final class KeyLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Mutex job;
   public final KeyManager owner;

   public KeyLoadContinuation(KeyManager p1, Continuation2<? super KeyLoadContinuation> completion) {
      super((Continuation2) completion);
      this.owner = p1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return KeyManager.ensureKeyInfo(this.owner, this);
   }
}
