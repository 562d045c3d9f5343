/*
 * Coroutine that obtains the shared key info of KeyManager through ensureKeyInfo and hands it to
 * the continuation given at construction, which links a launched coroutine back to a waiting
 * caller. state is 0 before the call and 1 after resuming from a suspension; in the second case
 * result already holds the key info.
 */
package app.crypto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class KeyWaiter extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;
   public final Continuation<CryptoKeyInfo> continuation;

   public KeyWaiter(Continuation<? super CryptoKeyInfo> p1, Continuation<? super KeyWaiter> completion) {
      super(2, (Continuation) completion);
      this.continuation = (Continuation<CryptoKeyInfo>) p1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         KeyManager manager = KeyManager.INSTANCE;
         this.state = 1;
         // A direct result that did not suspend falls through with the key info already in result.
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
      // The key info is passed as a plain value, which Kotlin treats as a successful result.
      this.continuation.resumeWith(keyInfo);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The copy keeps the same target continuation, so every run resumes the same waiter.
      return (Continuation<Unit>) (Continuation) new KeyWaiter(this.continuation, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((KeyWaiter) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
