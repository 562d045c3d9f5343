// Stand-in for com.netease.nimlib.util.n of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class n {

    // The MD5 of the file's bytes, as lower-case hex; null when the file can't be read.
    public static String b(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
