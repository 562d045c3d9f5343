/*
 * Produces a lowercase hex digest of body, nonce, time and key concatenated in that order. The
 * hashing algorithm's name is made by rotating a short literal, and MessageDigest computes the
 * digest. Each byte becomes two hex characters.
 */
package com.netease.nimlib.apm;

import java.security.MessageDigest;

/**
 * 签名计算器
 */
public class HashSigner {

    /*
     * Hex数字字符
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
            'e', 'f'};

    /**
     * 计算签名
     *
     * @param body  请求Body
     * @param nonce 随机数
     * @param time  当前时间戳
     * @param key   密钥
     * @return 签名
     */
    public static String computeSign(String body, String nonce, String time, String key) {
        String name = "a1sh";
        // 2 % 4 is 2, so the name is split at index 2 and the two halves swap places to form the
        // algorithm name.
        String keyHeader = name.substring(0, 2 % name.length());
        String keyTail = name.substring(2 % name.length(), name.length());
        String alg = keyTail.concat(keyHeader);
        // The concatenation order is part of the signature, so any server check must use the same
        // order. Null arguments become the text "null" rather than a null input.
        String testBody = body + nonce + time + key;
        return digest(alg, testBody);
    }

    /*
     * 计算指定算法下(例如：MD5、SHA-1等)的摘要
     */
    private static String digest(String alg, String input) {
        // A null input yields null. computeSign never passes null, because string concatenation
        // always produces a string.
        if (input == null) {
            return null;
        }

        try {
            // An unknown algorithm name or any other failure surfaces as an unchecked
            // RuntimeException. getBytes uses the platform default charset.
            MessageDigest digester = MessageDigest.getInstance(alg);
            digester.update(input.getBytes());
            return toHex(digester.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
     * 将摘要转换为Hex字符
     */
    private static String toHex(byte[] digest) {
        int length = digest.length;
        StringBuilder hexBuilder = new StringBuilder(length * 2);
        for (int i = 0; i < length; ++i) {
            // The & 0x0f removes sign extension from shifting a negative byte. For byte 0xff (-1),
            // -1 >> 4 is -1, and -1 & 0x0f is 15, giving 'f'.
            hexBuilder.append(HEX_DIGITS[(digest[i] >> 4) & 0x0f]);
            hexBuilder.append(HEX_DIGITS[digest[i] & 0x0f]);
        }

        return hexBuilder.toString();
    }
}
