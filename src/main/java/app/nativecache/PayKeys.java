/*
 * Holds string constants used as report keys and values, each built once at class load. Each
 * starts from a decoded literal, is reversed with StringBuilder, and is then passed to
 * StringMatcher.replace with a decoded filler letter as the search text. PayDispatcher reads
 * MID_KEY, ORDER_ID_KEY, ORDER_NAME_KEY, EXTRA_KEY and EXTRA_VALUE from here.
 */
package app.nativecache;

import static text.StringCodec.decode;

import strings.StringMatcher;
import util.Texts;

/**
 * All fields are static finals computed during class initialization, in textual order.
 */
public final class PayKeys {
    /**
     * Reversal happens before the replace call, so the filler letter is searched for in the
     * reversed text.
     */
    public static final String KEY_A = StringMatcher.replace(new StringBuilder(decode("tkykakpmk")).reverse().toString(), decode("k"), decode(""), false);
    public static final String KEY_B = StringMatcher.replace(new StringBuilder(decode("ekrkfkhkskakcek")).reverse().toString(), decode("k"), decode(""), false);
    /**
     * KEY_C reads KEY_B, so it must stay declared after KEY_B. Java runs static initializers in
     * textual order, and above KEY_B it would see null.
     */
    public static final String KEY_C = Texts.append("eb_w", new StringBuilder(PayKeys.KEY_B));
    public static final String KEY_D = StringMatcher.replace(new StringBuilder(decode("akpkbkekwyk")).reverse().toString(), decode("k"), decode(""), false);

    public static final String KEY_E = StringMatcher.replace(new StringBuilder(decode("ykakpuk")).reverse().toString(), decode("k"), decode(""), false);
    public static final String KEY_F = StringMatcher.replace(new StringBuilder(decode("akmkrkekykakpxk")).reverse().toString(), decode("k"), decode(""), false);
    public static final String KEY_G = StringMatcher.replace(new StringBuilder(decode("aklkpk_keklkgkokokgyk")).reverse().toString(), decode("k"), decode(""), false);
    public static final String KEY_H = StringMatcher.replace(new StringBuilder(decode("akpkikekwkakukhyk")).reverse().toString(), decode("k"), decode(""), false);
    public static final String KEY_I = StringMatcher.replace(new StringBuilder(decode("okikskskykakpnk")).reverse().toString(), decode("k"), decode(""), false);
    public static final String KEY_J = StringMatcher.replace(new StringBuilder(decode("pkuik")).reverse().toString(), decode("k"), decode(""), false);

    public static final String KEY_K = StringMatcher.replace(new StringBuilder(decode("tkykakp.7k9keknko.tkeknmk")).reverse().toString(), decode("k"), decode(""), false);

    public static final String MID_KEY = StringMatcher.replace(new StringBuilder(decode("ikm_ykakp_ekmkakgdk")).reverse().toString(), decode("k"), decode(""), false);

    public static final String ORDER_ID_KEY = StringMatcher.replace(new StringBuilder(decode("i_rkekdkrko_mdk")).reverse().toString(), decode("k"), decode(""), false);

    /**
     * From here, several constants pass x rather than k as the letter handed to replace.
     */
    public static final String EXTRA_VALUE = StringMatcher.replace(new StringBuilder(decode("dxs_yxaxpkx")).reverse().toString(), decode("x"), decode(""), false);

    /**
     * Paired with EXTRA_VALUE in every PayDispatcher event.
     */
    public static final String EXTRA_KEY = StringMatcher.replace(new StringBuilder(decode("nxa_kxdxs_yxaxpmx")).reverse().toString(), decode("x"), decode(""), false);

    public static final String KEY_L = StringMatcher.replace(new StringBuilder(decode("dxoxc_rxexv_kxdxs_yxaxpex")).reverse().toString(), decode("x"), decode(""), false);

    public static final String KEY_M = StringMatcher.replace(new StringBuilder(decode("mxaxn_rxexv_kxdxs_yxaxpex")).reverse().toString(), decode("x"), decode(""), false);

    public static final String ORDER_NAME_KEY = StringMatcher.replace(new StringBuilder(decode("mkakn_rkekdkrkoek")).reverse().toString(), decode("k"), decode(""), false);

    public static final String KEY_N = StringMatcher.replace(new StringBuilder(decode("eknknkakhkc_ykakplk")).reverse().toString(), decode("k"), decode(""), false);

    public static final String KEY_O = StringMatcher.replace(new StringBuilder(decode("v_gxnxixkxnxaxbxtxexn_exexrxfxhxsxaxc2x")).reverse().toString(), decode("x"), decode(""), false);

    /**
     * KEY_P is a blank final, so the static block below must assign it exactly once, which the
     * compiler checks.
     */
    public static final String KEY_P;

    static {
        StringMatcher.replace(new StringBuilder(decode("p.ekekrkfkhkskakc.mkokcgk")).reverse().toString(), decode("k"), decode(""), false);
        KEY_P = StringMatcher.replace(new StringBuilder(decode("akpk/k/k:kikpkuyk")).reverse().toString(), decode("k"), decode(""), false);
    }

}
