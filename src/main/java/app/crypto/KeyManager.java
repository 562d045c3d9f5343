package app.crypto;

import android.util.Base64;

import app.files.SystemUtils;
import app.filter.AppLog;
import app.flags.AppHelpers;
import app.keys.KeyRSAKeyInfo;

import asn1.encoding.DerReader;
import asn1.encoding.Element;
import asn1.encoding.SequenceElement;
import asn1.encoding.TagClass;
import asn1.parsing.AsnParser;

import com.jalsazo.lib.raynet.biz.crypto.InvalidPublicKeyException;

import continuations.Continuation2;
import continuations.SafeContinuation;

import coroutines.CoroutineActive;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.IoDispatcher;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import stdlib.LazyValue;
import stdlib.ResultKt;
import stdlib.Unit;

import strings.StringDecoder;

import suspending.SuspendLambda;

import sync.LockHandle;
import sync.Mutex;
import sync.MutexFactory;

import text.CharsetHolder;
import text.StringMatcher;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;

public final class KeyManager {
   public static KeyRSAKeyInfo keyRecord;
   public static CryptoKeyInfo keyInfo;
   public static final KeyManager INSTANCE = new KeyManager();
   public static final Mutex loadScope = MutexFactory.create();
   public static final LinkedHashMap keyCache = new LinkedHashMap<>();
   public static final Mutex storeScope = MutexFactory.create();

   // Creates a random 16-digit key and encrypts it with the RSA public key from keyRecord
   // (a DER sequence of modulus and exponent).
   public static CryptoKeyInfo generateKeyInfo() {
      try {
         SecureRandom random = new SecureRandom();
         char[] name = new char[16];
         for (int i = 0; i < 16; i++) {
            char[] digits = AesCipher.DIGITS;
            name[i] = digits[random.nextInt(digits.length)];
         }
         byte[] keyBytes = new String(name).getBytes(CharsetHolder.CHARSET);

         byte[] decoded = Base64.decode(keyRecord.publicKey, 2);
         Element asn1Object = AsnParser.parseAsn1Object(new DerReader(decoded));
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
         RSAPublicKeySpec keySpec = new RSAPublicKeySpec(new BigInteger(modulus), new BigInteger(exponent));
         PublicKey publicKey = KeyFactory.getInstance("RS".concat("A")).generatePublic(keySpec);
         Cipher cipher = Cipher.getInstance("RS".concat("A/NONE/PKCS1Padding"));
         cipher.init(1, publicKey);
         String keyHex = SystemUtils.encodeBase64(cipher.doFinal(keyBytes));
         String encryptedKey = StringMatcher.replace(keyHex, StringDecoder.decode("\n"), StringDecoder.decode(""), false);
         CryptoKeyInfo created = new CryptoKeyInfo(keyRecord.publicKeyNo, encryptedKey, keyBytes);
         LazyValue logger = AppLog.loggerLazy;
         AppLog.logInfo(StringDecoder.decode("yptoManagerCr"), StringDecoder.decode("eate new encrypt key info! cr") + created);
         return created;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static Object fetchKey(String keyName, Continuation2 continuation) {
      SafeContinuation safe = new SafeContinuation<>(AppHelpers.intercept(continuation));
      Continuation2 waiter = safe;
      final class FetchKeyLambda extends SuspendLambda implements Function2 {
         public String key;
         public Continuation2 continuation;
         public int label;
         public Mutex job;

         public FetchKeyLambda(Continuation2 completion) {
            super(2, completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Continuation2 waiting;
            String key;
            LockHandle lock;
            if (label != 0) {
               if (label != 1) {
                  String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                  String s2 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s1);
                  throw new IllegalStateException(s2);
               }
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
               if (mutex.lock(null, this) == suspended) {
                  return suspended;
               }
               lock = mutex;
            }

            try {
               LinkedHashMap cache = KeyManager.keyCache;
               CryptoKeyInfo cached = (CryptoKeyInfo) cache.get(key);
               if (cached != null) {
                  waiting.resumeWith(cached);
                  return Unit.INSTANCE;
               }
               CryptoKeyInfo created = KeyManager.generateKeyInfo();
               cache.put(key, created);
               waiting.resumeWith(created);
            } finally {
               lock.unlock(null);
            }

            return Unit.INSTANCE;
         }

         @Override
         public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
            return (Continuation2<Unit>) (Continuation2) new FetchKeyLambda((Continuation2) completion);
         }

         @Override
         public final Object invoke(Object p1, Object p2) {
            return ((FetchKeyLambda) (Object) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
         }
      }

      CoroutineLauncher.launch(CoroutineActive.scopeOf(IoDispatcher.INSTANCE), null, null, new FetchKeyLambda(null), 3);
      Object value = safe.getOrThrow();
      return value;
   }

   // Reuses the cached key info, or creates one and schedules its expiry.
   public static final Object ensureKeyInfo(KeyManager manager, Continuation2 continuation) {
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
      LockHandle lock;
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
         if (mutex.lock(null, ct) == suspended) {
            return suspended;
         }
         lock = mutex;
      }

      CryptoKeyInfo current;
      try {
         current = KeyManager.keyInfo;
         if (current == null) {
            current = generateKeyInfo();
            KeyManager.keyInfo = current;
            CoroutineLauncher.launch(CoroutineActive.scopeOf(IoDispatcher.INSTANCE), null, null, new KeyFetchJob(current, null), 3);
         }
      } finally {
         lock.unlock(null);
      }

      return current;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
