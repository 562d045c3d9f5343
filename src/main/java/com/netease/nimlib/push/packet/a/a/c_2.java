/*
 * Keeps default parameter sets in two caches keyed by kind name: a synchronized map shared by all
 * threads and a per-thread map. The static initializer builds four c.d sets from decoded hex
 * strings and registers them under "dsaDefaultParams". It then converts each set into a c.b
 * through a(c.d) and registers those under "dhDefaultParams". Each registration goes through
 * b(kind, args), which checks the type of the first element and writes the same array into the
 * current thread's map and the shared map. a() returns the SecureRandom held in c, or a new one
 * when c is null.
 */
package com.netease.nimlib.push.packet.a.a;

import com.netease.nimlib.push.packet.a.a.c.b;

import decoding.StringDecoder;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 默认参数仓库
 */
public final class c_2 {
    //全局缓存
    private final static Map<String, Object[]> b = Collections.synchronizedMap(new HashMap<String, Object[]>());
    //线程缓存
    private final static ThreadLocal<Map<String, Object[]>> a_3 = new ThreadLocal<>();
    //安全随机数
    private volatile static SecureRandom c;

    static {
        //预置的参数
        com.netease.nimlib.push.packet.a.a.c.d firstParams = new com.netease.nimlib.push.packet.a.a.c.d(
                new BigInteger(StringDecoder.decode("a682ce8e12caba26efccf7110e526db078b05edecbcd1eb4a208f3ae1617ae01f35b91a47e6df63413c5e12ed0899bcd132acd50d99151bdc43ee737592e17fc"), 16),
                new BigInteger(StringDecoder.decode("2eddcc369cba8ebb260ee6b6a126d9346e38c596"), 16),
                new BigInteger(StringDecoder.decode("8471b27a9cf44ee91a49c5147db1a9aaf244f05a434d6486931d2d14271b9e35030b71fd73da179069b32e2935630e1c2062354d0da20a6c416e50be794ca467"), 16),
                new com.netease.nimlib.push.packet.a.a.c.e(com.netease.nimlib.push.packet.a.c.a.c_2.a(StringDecoder.decode("69c82b35d70e1b1ff91b28e37a62ecdc34409bb8")), 123)
        );

        // Each set is built the same way: three base-16 BigIntegers from decoded strings plus a
        // c.e made from decoded bytes and an int that differs per set.
        com.netease.nimlib.push.packet.a.a.c.d secondParams = new com.netease.nimlib.push.packet.a.a.c.d(
                new BigInteger(StringDecoder.decode("e642599d355f37c97ffd3567120b8e25c9cd43e927b3a9670fbec5d890141922d2c3b3ad2480093799869d1e846aab49fab0ad26d2ce6a22219d470bce7d777d4a21fbe9c270b57f607002f3cef8393694cf45ee3688c11a8c56ab127a3dafe9"), 16),
                new BigInteger(StringDecoder.decode("dbd84c9f1ac2f38d0f80f42ab952e7338bf5119c"), 16),
                new BigInteger(StringDecoder.decode("470ad5a005fb14ce2d9dcd87e38bc7d1b1c5facbaecbe95f190aa7a31d23c4dbbcbe06174544401a5b2c020965d8c2bd2171d3668445771f74ba084d2029d83c1c158547f3a9f1a2715be23d51ae4d3e5a1f6a7064f316933a346d3f52925230"), 16),
                new com.netease.nimlib.push.packet.a.a.c.e(com.netease.nimlib.push.packet.a.c.a.c_2.a(StringDecoder.decode("d0f8c4dad15eb8c4f2f8d6726cefd96d5bb39977")), 263)
        );

        com.netease.nimlib.push.packet.a.a.c.d thirdParams = new com.netease.nimlib.push.packet.a.a.c.d(
                new BigInteger(StringDecoder.decode("7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c7fd"), 16),
                new BigInteger(StringDecoder.decode("60508f15230bccb292b982a2eb840bf0581cf597"), 16),
                new BigInteger(StringDecoder.decode("e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492af7"), 16),
                new com.netease.nimlib.push.packet.a.a.c.e(com.netease.nimlib.push.packet.a.c.a.c_2.a(StringDecoder.decode("5155894229d5e689ee01e6018a237e2cae64cd8d")), 92)
        );

        com.netease.nimlib.push.packet.a.a.c.d fourthParams = new com.netease.nimlib.push.packet.a.a.c.d(
                new BigInteger(StringDecoder.decode("475cf5d93e596c3fcd1d902add02f427f5f3c7210313bb45fb4d5bb2e5fe1cbd678cd4bbdd84c9836be1f31c0777725aeb6c2fc38b85f48076fa76bcd8146cc89a6fb2f706dd719898c2083dc8d896f84062e2c9c94d137b054a8d8096adb8d51952398eeca852a0af12df83e475aa65d4ec0c38a9560d5661186ff98b9fc9eb60eee8b030376b236bc73be3acdbd74fd61c1d2475fa3077b8f080467881ff7e1ca56fee066d79506ade51edbb5443a563927dbc4ba520086746175c8885925ebc64c6147906773496990cb714ec667304e261faee33b3cbdf008e0c3fa90650d97d3909c9275bf4ac86ffcb3d03e6dfc8ada5934242dd6d3bcca2a406cb0b95"), 16),
                new BigInteger(StringDecoder.decode("183668ba5fc5bb06b5981e6d8b795d30b8978d43ca0ec572e37e09939a9773f8"), 16),
                new BigInteger(StringDecoder.decode("debb9da5b3d88cc956e08787ec3f3a09bba5f48b889a74aaf53174aa0fbe7e3c5b8fcd7a53bef563b0e98560328960a9517f4014d3325fc7962bf1e049370d76d1314a76137e792f3f0db859d095e4a5b932024f079ecf2ef09c797452b0770e1350782ed57ddf794979dcef23cb96f183061965c4ebc93c9c71c56b925955a75f94cccf1449ac43d586d0beee43251b0b2287349d68de0d144403f13e802f4146d882e057af19b6f6275c6676c8fa0e3ca2713a3257fd1b27d0639f695e347d8d1cf9ac819a26ca9b04cb0eb9b7b035988d15bbac65212a55239cfc7e58fae38d7250ab9991ffbc97134025fe8ce04c4399ad96569be91a546f4978693c7a42"), 16),
                new com.netease.nimlib.push.packet.a.a.c.e(com.netease.nimlib.push.packet.a.c.a.c_2.a(StringDecoder.decode("b4417601b59cbc9d8ac8f935cadaec4f5fbb2f23785609ae466748d9b5a536b0")), 497)
        );
        // The arrays keep the four sets in this order, so index 0 is always the first set, and
        // that is the only element b checks.
        b(a.b, firstParams, secondParams, thirdParams, fourthParams);//注册默认参数
        //同一组参数包装成 b 后再注册一次
        b(a.a, a(firstParams), a(secondParams), a(thirdParams), a(fourthParams));
    }

    /**
     * 默认参数分类
     */
    public final static class a {
        /**
         * Kind name, used as the key in both caches.
         */
        private final String c;
        /**
         * Type that the first registered element must be assignable to.
         */
        private final Class d;

        /**
         * Kind whose sets are c.d objects, registered directly.
         */
        public static final a b = new a("dsaDefaultParams", com.netease.nimlib.push.packet.a.a.c.d.class);
        /**
         * Kind whose sets are c.b objects, made by a(c.d).
         */
        public static final a a = new a("dhDefaultParams", b.class);


        private a(String name, Class type) {
            this.c = name;
            this.d = type;
        }

        public static String a(a kind) {
            return kind.c;
        }

        public static Class b(a kind) {
            return kind.d;
        }
    }

    /**
     * 执行全局注册
     */
    private static <T> void b(a paramKind, T... args) {
        //参数类型检测
        if (!a.b(paramKind).isAssignableFrom(args[0].getClass())) {
            // Only args[0] is checked; later elements of another type pass, and an empty array
            // fails with ArrayIndexOutOfBoundsException before this check.
            throw new IllegalArgumentException("Bad property value passed");
        }
        // Both caches store the same array reference, so a change to an element is seen through
        // either map.
        a(paramKind, args);//保存到当前线程缓存
        // Registering a kind again under the same name replaces the earlier array.
        b.put(a.a(paramKind), args);//保存到共享缓存
    }

    /**
     * 获取安全随机数
     */
    public static SecureRandom a() {
        // With c null, every call creates and returns a separate SecureRandom.
        return c == null ? new SecureRandom() : c;
    }

    /**
     * 缓存到当前线程
     */
    private static <T> void a(a paramKind, T[] args) {
        // Each thread sees its own map, created lazily on first use.
        Map<String, Object[]> thisThreadCache = a_3.get();
        if (thisThreadCache == null) {
            // b(kind, args) is private and called only from the static initializer, so only the
            // thread that initializes the class gets entries here.
            a_3.set(thisThreadCache = new HashMap<>());
        }
        thisThreadCache.put(a.a(paramKind), args);
    }

    private static b a(com.netease.nimlib.push.packet.a.a.c.d p) {
        // The x bit length comes from the bit length of p.a(); see a(int) for the thresholds.
        int xBitLength = a(p.a().bitLength());
        // Passes p.a(), p.c(), p.b() in that order, then the derived length, a fixed 0 and null,
        // and a c.c_2 built from p.d().b() and p.d().a().
        return new b(p.a(), p.c(), p.b(), xBitLength, 0, null, new com.netease.nimlib.push.packet.a.a.c.c_2(p.d().b(), p.d().a()));
    }

    // 按素数位数选择位长
    private static int a(int primeSize)
    {
        // Upper bounds are inclusive: 1024 bits gives 160, 2048 gives 224, 3072 gives 256, 4096
        // gives 384, and 8192 gives 512.
        if (primeSize > 1024)
        {
            if (primeSize <= 2048)
            {
                return 224;
            }
            if (primeSize <= 3072)
            {
                return 256;
            }
            if (primeSize <= 7680)
            {
                return 384;
            }
            return 512;
        }
        else
        {
            return 160;
        }
    }
}
