// Stand-in for com.netease.nimlib.push.packet.a.c.a.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// hexadecimal text to bytes.
package com.netease.nimlib.push.packet.a.c.a;

public class c_2 {

    /** The bytes that the hexadecimal text (two digits a byte, whitespace ignored) stands for. */
    public static byte[] a(Object object) {
        String hex = String.valueOf(object).replaceAll("\\s", "");
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
