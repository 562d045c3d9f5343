package app.crypto;

import continuations.Continuation2;

import coroutines.CoroutineScope;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import stdlib.ResultKt;
import stdlib.Unit;

import suspending.SuspendLambda;

public final class KeyWaiter extends SuspendLambda implements Function2 {
   public int state;
   public final Continuation2<CryptoKeyInfo> continuation;

   public KeyWaiter(Continuation2<? super CryptoKeyInfo> p1, Continuation2<? super KeyWaiter> completion) {
      super(2, (Continuation2) completion);
      this.continuation = (Continuation2<CryptoKeyInfo>) p1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         KeyManager manager = KeyManager.INSTANCE;
         this.state = 1;
         result = KeyManager.ensureKeyInfo(manager, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         int i = 47 - 2 % 47;
         String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
         String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
         throw new IllegalStateException(s1);
      }

      CryptoKeyInfo keyInfo = (CryptoKeyInfo) result;
      this.continuation.resumeWith(keyInfo);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      return (Continuation2<Unit>) (Continuation2) new KeyWaiter(this.continuation, (Continuation2) completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((KeyWaiter) (Object) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
