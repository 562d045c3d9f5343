/*
 * Remembers a single key byte array and an optional name for it, and one shared coroutine Mutex
 * serializes every read and write. loadKey makes the given bytes the current key, drops the name
 * if the bytes differ from the stored ones, and returns the name it holds. storeKey attaches a
 * name only when the bytes match and no name is set yet. A caller that gets null from loadKey can
 * therefore record a name through storeKey, and the next loadKey with equal bytes returns that
 * name.
 */
package app.crypto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

import java.util.Arrays;
import kotlinx.coroutines.sync.MutexKt;

public final class KeyCache {
   /**
    * Compared by content with Arrays.equals, and replaced by loadKey whenever different bytes
    * arrive.
    */
   public static byte[] lastKey;
   public static String lastKeyName;
   public static final KeyCache INSTANCE = new KeyCache();
   public static final Mutex mutex = MutexKt.Mutex(false);

   public final Object storeKey(byte[] keyBytes, String keyName,
                                Continuation<? super Unit> continuation) {
      final class StoreKeyContinuation extends ContinuationImpl {
         public String keyName;
         public Mutex held;
         public Object result;
         public byte[] keyBytes;
         public int label;

         public StoreKeyContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit marks this continuation as resuming; storeKey checks that bit
            // before reusing the continuation instead of wrapping a new one.
            this.label |= 0x80000000;
            return KeyCache.this.storeKey(null, null, this);
         }
      }

      StoreKeyContinuation ct;
      resumed: {
         if ((Object) continuation instanceof StoreKeyContinuation) {
            ct = (StoreKeyContinuation) (Object) continuation;
            int label = ct.label;
            if ((label & 0x80000000) != 0) {
               // Subtracting Integer.MIN_VALUE clears the sign bit: 0x80000001 becomes 1, the
               // label saved before suspending.
               ct.label = label - Integer.MIN_VALUE;
               break resumed;
            }
         }
         ct = new StoreKeyContinuation(continuation);
      }

      Object result = ct.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = ct.label;
      Mutex held;
      if (label != 0) {
         if (label != 1) {
            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s1);
            throw new IllegalStateException(s2);
         }
         held = ct.held;
         keyName = ct.keyName;
         byte[] saved = ct.keyBytes;
         ResultKt.throwOnFailure(result);
         keyBytes = saved;
      } else {
         ResultKt.throwOnFailure(result);
         // The arguments are saved first because a resumed call re-enters with nulls and must read
         // them back from the continuation.
         ct.keyBytes = keyBytes;
         ct.keyName = keyName;
         held = mutex;
         ct.held = held;
         ct.label = 1;
         if (held.lock(null, ct) == suspended) {
            return suspended;
         }
      }

      try {
         // Arrays.equals also treats two nulls as equal, so a null key matches while lastKey is
         // still null.
         if (Arrays.equals(keyBytes, lastKey)) {
            String name = lastKeyName;
            // An existing non-empty name is never overwritten, and a null or empty keyName never
            // sets one.
            if ((name == null || name.length() == 0) && keyName != null && keyName.length() != 0) {
               lastKey = keyBytes;
               lastKeyName = keyName;
            }
         }
      } finally {
         // Unlocking in finally frees the mutex for other callers even when the check throws.
         held.unlock(null);
      }

      return Unit.INSTANCE;
   }

   public final Object loadKey(byte[] keyBytes, Continuation<? super String> continuation) {
      final class LoadKeyContinuation extends ContinuationImpl {
         public Mutex held;
         public Object result;
         public byte[] keyBytes;
         public int label;

         public LoadKeyContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= 0x80000000;
            return KeyCache.this.loadKey(null, this);
         }
      }

      LoadKeyContinuation ct;
      resumed: {
         if ((Object) continuation instanceof LoadKeyContinuation) {
            ct = (LoadKeyContinuation) (Object) continuation;
            int label = ct.label;
            if ((label & 0x80000000) != 0) {
               ct.label = label - Integer.MIN_VALUE;
               break resumed;
            }
         }
         ct = new LoadKeyContinuation(continuation);
      }

      Object result = ct.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = ct.label;
      Mutex held;
      if (label != 0) {
         if (label != 1) {
            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
            throw new IllegalStateException(s1);
         }
         held = ct.held;
         byte[] saved = ct.keyBytes;
         ResultKt.throwOnFailure(result);
         keyBytes = saved;
      } else {
         ResultKt.throwOnFailure(result);
         ct.keyBytes = keyBytes;
         held = mutex;
         ct.held = held;
         ct.label = 1;
         if (held.lock(null, ct) == suspended) {
            return suspended;
         }
      }

      try {
         // Different bytes start a new unnamed entry, so the caller gets null.
         if (!Arrays.equals(keyBytes, lastKey)) {
            lastKey = keyBytes;
            lastKeyName = null;
         }
         return lastKeyName;
      } finally {
         held.unlock(null);
      }
   }

}
