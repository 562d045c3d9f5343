/*
 * Base64-decodes a string, XORs each byte with the key characters in turn, wrapping to the start
 * of the key when it runs out, and builds a string from the result. Intermediate values are logged
 * under logTag.
 */
package app.config13;

import android.util.Base64;

import app.text.StringDecoder;

public final class XorCrypto {


    public static String decrypt(String encrypted, String key
                              ) {
        //encoded 数据
        String msg = com.google.android.exoplayer2.util.u.g("", new StringBuilder(), encrypted, "", "");
        Logger2.logDebug(logTag,
                msg);
        int keyLen = key.length();
        byte[] dataArr = Base64.decode(encrypted, Base64.DEFAULT);
        String de = new String(dataArr);
        Logger2.logDebug(logTag,
                StringDecoder.decode("se64 decodeString : ba") + de);
        // 按密钥逐字节循环异或
        for (int index = 0, j = 0, a8 = dataArr.length; index < a8; index++, j++) {
            if (j >= keyLen) {
                //密钥用完后从头开始
                j = 0;
            }
            // Example: with a key of length 3, bytes 0 to 4 use key characters 0, 1, 2, 0, 1; a
            // non-empty payload with an empty key throws at charAt(0).
            dataArr[index] = (byte) (dataArr[index] ^ key.charAt(j));
        }
        // new String uses the platform default charset.
        String res = new String(dataArr);
        //解密数据
        return res;
    }

    public static final String logTag;

    static {
        String tmp0 = "teEncryptUtilBy";
        // logTag is computed once when the class loads, so it is ready before decrypt first runs.
        int split = tmp0.length() - (0x2 % tmp0.length());
        logTag = tmp0.substring(split, tmp0.length()).concat(tmp0.substring(0, split));
    }

}
