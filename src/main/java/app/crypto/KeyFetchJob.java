/*
 * Coroutine that waits for the validity period of one key info and then clears KeyManager.keyInfo
 * while it holds KeyManager.storeScope, the same mutex ensureKeyInfo holds to read and set that
 * field. Because both hold the lock, the clearing cannot interleave with a check-and-create in
 * ensureKeyInfo. The next call after the clearing creates a new key info and launches a new job.
 * state moves from 0 to 1 around the delay and from 1 to 2 around the lock.
 */
package app.crypto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Mutex;

// Clears the cached key info once its validity has passed.
public final class KeyFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;
   public Mutex job;
   /**
    * The key info whose getValidityMs value sets the delay, in milliseconds.
    */
   public final CryptoKeyInfo callback;

   public KeyFetchJob(CryptoKeyInfo p1, Continuation<? super KeyFetchJob> completion) {
      super(2, (Continuation) completion);
      this.callback = p1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      Mutex lock;
      resumed: {
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                  String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                  throw new IllegalStateException(s1);
               }
               // Resumed after the lock was granted, so the mutex saved in job is the one to
               // unlock.
               lock = this.job;
               ResultKt.throwOnFailure(result);
               break resumed;
            }
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            long validity = callback.getValidityMs();
            this.state = 1;
            if (DelayKt.delay(validity, this) == suspended) {
               return suspended;
            }
         }
         Mutex mutex = KeyManager.storeScope;
         // Stored before locking so that the state-2 resumption can find the mutex and release it.
         this.job = mutex;
         this.state = 2;
         if (mutex.lock(null, this) == suspended) {
            return suspended;
         }
         lock = mutex;
      }

      try {
         KeyManager.keyInfo = null;
      } finally {
         lock.unlock(null);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The copy keeps the same key info, so every run waits for the same validity period.
      return (Continuation<Unit>) (Continuation) new KeyFetchJob(callback, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((KeyFetchJob) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
