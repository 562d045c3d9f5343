// Stand-in for com.netease.nim.uikit.common.util.string.MD5 of the NetEase NIM UIKit (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.common.util.string;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {
    private MD5() {
    }

    /** The lower-case hex MD5 of the text's UTF-8 bytes, or null for null. */
    public static String getStringMD5(String text) {
        if (text == null) {
            return null;
        }
        MessageDigest digest = digest();
        return hex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The lower-case hex MD5 of the file's content, or null when it cannot be read. */
    public static String getStreamMD5(String path) {
        MessageDigest digest = digest();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return hex(digest.digest());
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
