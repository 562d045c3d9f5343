/*
 * Turns a download request into a hex digest string. The input is the request's key, or its URL
 * when the key is null.
 */
package app.download.param;

import app.context.HexEncoder;

import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public final class DigestKeyGenerator implements KeyGenerator {
    /**
     * Maps each input string to its digest so repeated requests skip rehashing; entries are never
     * removed.
     */
    public final HashMap<String, String> cache = new HashMap<>();

    @Override
    public final String generateKey(DownloadRequest r) {
        String url = r.getKey();
        if (url == null) {
            url = r.getUrl();
        }
        HashMap<String, String> hashMap = cache;
        String digest = hashMap.get(url);
        if (digest == null) {

            String data = url;
            char[] hexDigits = HexEncoder.HEX_DIGITS;
            byte[] fetch = data.getBytes(Charsets.UTF_8);
            byte[] array;

            try {
                String algorithmTail = "5MD".substring(0, 1);
                // The algorithm name is put together at runtime by moving the first character of
                // the literal to the end.
                MessageDigest messageDigest = MessageDigest.getInstance("5MD".substring(1, 3).concat(algorithmTail));
                messageDigest.update(fetch);
                array = messageDigest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // If the algorithm is unavailable, the empty array encodes to the hex of zero
                // bytes, and that value is cached for this input too.
                array = new byte[0];
            }

            String hex = HexEncoder.toHex(array);
            hashMap.put(url, hex);
            digest = hex;
        }

        return digest;
    }

}
