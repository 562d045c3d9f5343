/*
 * Coroutine body that makes sure KeyManager has current key info and then finishes with Unit,
 * throwing the key info itself away. step records progress: 0 before the call, and 1 after
 * resuming from a suspended ensureKeyInfo.
 */
package app.crypto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AsyncStep extends SuspendLambda implements Function2<Object, Object, Object> {
   public int step;

   public AsyncStep(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.step) {
      case 0:
         ResultKt.throwOnFailure(result);
         KeyManager manager = KeyManager.INSTANCE;
         // step is set before the call so that, if ensureKeyInfo suspends, the resumed
         // invokeSuspend lands in case 1 instead of calling again.
         this.step = 1;
         if (KeyManager.ensureKeyInfo(manager, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         // 2 % 47 is 2, so i is 45; any step other than 0 or 1 throws IllegalStateException.
         int i = 47 - 2 % 47;
         String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
         String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
         throw new IllegalStateException(s1);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new AsyncStep(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invoke builds a fresh instance through create and runs it from step 0.
      return ((AsyncStep) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
