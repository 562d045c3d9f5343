/*
 * Produces key info objects that pair a random digit key with its encrypted form and the number of
 * the public key used. ensureKeyInfo keeps one shared key info in keyInfo under storeScope and
 * launches a KeyFetchJob that clears it after its validity, so a later call makes a new one.
 * fetchKey keeps a separate key info for each name in keyCache under loadScope; it does the work
 * on the IO dispatcher and hands the result back through the caller's continuation. Both paths
 * build keys with generateKeyInfo, which reads keyRecord, so keyRecord must be set first.
 */
package app.crypto;

import android.util.Base64;

import app.files.SystemUtils;
import app.filter.AppLog;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.cache2.NetConfig;

import asn1.encoding.DerReader;
import asn1.encoding.Element;
import asn1.encoding.SequenceElement;
import asn1.encoding.TagClass;
import app.offline.GarveFenCleaner;

import com.jalsazo.lib.raynet.biz.crypto.InvalidPublicKeyException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import strings.StringDecoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Mutex;

import kotlin.text.Charsets;
import text.StringMatcher;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.MutexKt;

public final class KeyManager {
   public static NetConfig keyRecord;
   /**
    * Current shared key info; read and replaced only under storeScope, and set back to null by
    * KeyFetchJob.
    */
   public static CryptoKeyInfo keyInfo;
   public static final KeyManager INSTANCE = new KeyManager();
   /**
    * Guards keyCache for fetchKey.
    */
   public static final Mutex loadScope = MutexKt.Mutex(false);
   /**
    * Maps a key name to its key info; fetchKey adds one entry for each new name and reuses that
    * entry on later calls.
    */
   public static final LinkedHashMap keyCache = new LinkedHashMap<>();
   /**
    * Guards keyInfo for ensureKeyInfo and KeyFetchJob.
    */
   public static final Mutex storeScope = MutexKt.Mutex(false);

   // Creates a random 16-digit key and encrypts it with the RSA public key from keyRecord
   // (a DER sequence of modulus and exponent).
   public static CryptoKeyInfo generateKeyInfo() {
      try {
         SecureRandom random = new SecureRandom();
         char[] name = new char[16];
         for (int i = 0; i < 16; i++) {
            char[] digits = AesCipher.DIGITS;
            // Each of the 16 positions picks one of the ten DIGITS characters uniformly, which
            // gives 10^16 possible keys.
            name[i] = digits[random.nextInt(digits.length)];
         }
         // The digits are ASCII, so UTF-8 yields exactly 16 bytes, one per digit.
         byte[] keyBytes = new String(name).getBytes(Charsets.UTF_8);

         // Flag 2 is Base64.NO_WRAP. The decoded bytes must hold a DER SEQUENCE of exactly two
         // INTEGERs, or InvalidPublicKeyException is thrown.
         byte[] decoded = Base64.decode(keyRecord.getPublicKey(), 2);
         Element asn1Object = GarveFenCleaner.parseElement(new DerReader(decoded));
         TagClass sequence = TagClass.SEQUENCE;
         if (asn1Object.tag != sequence) {
            throw new InvalidPublicKeyException("in".concat("valid public key!"));
         }

         List<Element> elements = ((SequenceElement) asn1Object).elements;
         if (elements.size() != 2) {
            throw new InvalidPublicKeyException("in".concat("valid public key!"));
         }

         TagClass firstTag = elements.get(0).tag;
         TagClass integer = TagClass.INTEGER;
         if (firstTag != integer || elements.get(1).tag != integer) {
            throw new InvalidPublicKeyException("in".concat("valid public key!"));
         }

         byte[] modulus = elements.get(0).getContent();
         byte[] exponent = elements.get(1).getContent();
         // BigInteger reads the contents as signed big-endian, as DER integers are encoded: a
         // modulus whose high bit is set carries a leading zero byte and stays positive.
         RSAPublicKeySpec keySpec = new RSAPublicKeySpec(new BigInteger(modulus), new BigInteger(exponent));
         PublicKey publicKey = KeyFactory.getInstance("RS".concat("A")).generatePublic(keySpec);
         Cipher cipher = Cipher.getInstance("RS".concat("A/NONE/PKCS1Padding"));
         cipher.init(1, publicKey);
         // The cipher uses PKCS1 padding with the given public key; the Base64 text of the
         // ciphertext passes through StringMatcher.replace before it is stored.
         String keyHex = SystemUtils.encodeBase64(cipher.doFinal(keyBytes));
         String encryptedKey = StringMatcher.replace(keyHex, StringDecoder.decode("\n"), StringDecoder.decode(""), false);
         CryptoKeyInfo created = new CryptoKeyInfo(keyRecord.getPublicKeyNo(), encryptedKey, keyBytes);
         Lazy logger = AppLog.loggerLazy;
         AppLog.logInfo(StringDecoder.decode("yptoManagerCr"), StringDecoder.decode("eate new encrypt key info! cr") + keyRecord.getPublicKeyNo());
         return created;
      } catch (Throwable thrown) {
         // sneakyThrow rethrows every exception, checked ones included, without wrapping it, so
         // callers see the original type.
         throw sneakyThrow(thrown);
      }
   }

   public static Object fetchKey(String keyName, Continuation continuation) {
      // SafeContinuation lets the launched coroutine resume the caller either before or after
      // fetchKey returns.
      SafeContinuation safe = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
      Continuation waiter = safe;
      final class FetchKeyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
         public String key;
         public Continuation continuation;
         public int label;
         public Mutex job;

         public FetchKeyLambda(Continuation completion) {
            super(2, completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Continuation waiting;
            String key;
            Mutex lock;
            if (label != 0) {
               if (label != 1) {
                  String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                  String s2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s1);
                  throw new IllegalStateException(s2);
               }
               // Resumed after the lock was granted; the key, the caller and the mutex were saved
               // in fields before suspending.
               waiting = this.continuation;
               key = this.key;
               lock = this.job;
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               Mutex mutex = KeyManager.loadScope;
               this.job = mutex;
               key = keyName;
               this.key = key;
               waiting = this.continuation = waiter;
               this.label = 1;
               // label is set to 1 before locking, so a suspended lock resumes into the branch
               // above.
               if (mutex.lock(null, this) == suspended) {
                  return suspended;
               }
               lock = mutex;
            }

            try {
               LinkedHashMap cache = KeyManager.keyCache;
               CryptoKeyInfo cached = (CryptoKeyInfo) cache.get(key);
               if (cached != null) {
                  // A cached name resumes the caller with the existing key info, and the finally
                  // block still unlocks.
                  waiting.resumeWith(cached);
                  return Unit.INSTANCE;
               }
               CryptoKeyInfo created = KeyManager.generateKeyInfo();
               cache.put(key, created);
               waiting.resumeWith(created);
            } catch (Throwable thrown) {
               // Any failure, a bad public key included, reaches the caller as a failed result
               // instead of escaping the coroutine.
               waiting.resumeWith(ResultKt.createFailure(thrown));
            } finally {
               lock.unlock(null);
            }

            return Unit.INSTANCE;
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new FetchKeyLambda((Continuation) completion);
         }

         @Override
         public final Object invoke(Object p1, Object p2) {
            return ((FetchKeyLambda) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
         }
      }

      // The coroutine is launched in a new scope over the IO dispatcher, not as a child of the
      // caller, so cancelling the caller does not cancel this work.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchKeyLambda(null));
      // Returns COROUTINE_SUSPENDED if the coroutine has not resumed the caller yet; otherwise
      // returns the key info, or throws its failure.
      Object value = safe.getOrThrow();
      return value;
   }

   // Reuses the cached key info, or creates one and schedules its expiry.
   public static final Object ensureKeyInfo(KeyManager manager, Continuation continuation) {
      KeyLoadContinuation ct;
      resumed: {
         if (continuation instanceof KeyLoadContinuation) {
            ct = (KeyLoadContinuation) continuation;
            int label = ct.label;
            if ((label & 0x80000000) != 0) {
               ct.label = label - Integer.MIN_VALUE;
               break resumed;
            }
         }
         ct = new KeyLoadContinuation(manager, continuation);
      }

      Object result = ct.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = ct.label;
      Mutex lock;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException("ca".concat("ll to 'resume' before 'invoke' with coroutine"));
         }
         lock = ct.job;
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         Mutex mutex = storeScope;
         ct.job = mutex;
         ct.label = 1;
         // On suspension, ct carries label 1 and the mutex, and KeyLoadContinuation re-enters this
         // method to continue past the lock.
         if (mutex.lock(null, ct) == suspended) {
            return suspended;
         }
         lock = mutex;
      }

      CryptoKeyInfo current;
      try {
         current = KeyManager.keyInfo;
         if (current == null) {
            // Generating inside the lock makes concurrent callers share one key info instead of
            // each creating their own.
            current = generateKeyInfo();
            KeyManager.keyInfo = current;
            // The expiry job starts only when a new key info is created here, so each such key
            // info gets exactly one expiry job.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyFetchJob(current, null));
         }
      } finally {
         lock.unlock(null);
      }

      return current;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so the original Throwable propagates and no
      // return value is ever produced.
      throw (T) thrown;
   }
}
