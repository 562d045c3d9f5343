/*
 * Converts textual IP addresses into the raw byte arrays that InetAddress.getByAddress takes: four
 * bytes for dotted IPv4, sixteen for colon-separated IPv6 with at most one '::' run. parseIpv6
 * first passes the text through stripBrackets, then expands '::' into zero bytes. Malformed input
 * raises IllegalArgumentException, or NumberFormatException from Integer.parseInt for a segment
 * that is not a number.
 */
package com.netease.nimlib.net.connect.pipeline;

import app.thumbnail.CommonUtils;

import java.util.Arrays;

public class AddressUtils {
    public static String stripBrackets(String address) {
        return address.replace(CommonUtils.decrypt("["), CommonUtils.decrypt(""))
                .replace(CommonUtils.decrypt("]"), CommonUtils.decrypt(""));
    }

    public static byte[] parseIpv4(final String address) {
        String[] segments = address.split("\\.");

        // The dot is escaped because split takes a regex, and input with anything other than
        // exactly four parts, such as "1.2.3", is rejected.
        if (segments.length != 4) {
            throw new IllegalArgumentException(
                    "valid IPv4 addressIn".substring(18, 20).concat("valid IPv4 addressIn".substring(0, 18)));
        }

        byte[] octets = new byte[4];
        for (int i = 0; i < 4; i++) {
            int segment = Integer.parseInt(segments[i]);
            if (segment < 0 || segment > 255) {
                throw new IllegalArgumentException("valid octet in IPv4 addressIn".substring(27, 29)
                        .concat("valid octet in IPv4 addressIn".substring(0, 27)));
            }
            // The cast keeps the low 8 bits, so 200 is stored as -56, which has the same bit
            // pattern.
            octets[i] = (byte) segment;
        }

        return octets;
    }

    public static byte[] parseIpv6(final String address) {
        String stripped = stripBrackets(address);
        int padded = 0;
        // A leading '::' would otherwise split into two empty strings and trip the multiple '::'
        // check, and split drops trailing empty strings. Adding a 0 at either end avoids both, and
        // padded raises the segment limit by one for each 0 added.
        if (stripped.startsWith("::")) {
            stripped = "0" + stripped;
            padded++;
        }
        if (stripped.endsWith("::")) {
            stripped = stripped + "0";
            padded++;
        }

        String[] segments = stripped.split(":");
        if (segments.length < 3 || segments.length > 8 + padded) {
            throw new IllegalArgumentException(
                    "valid IPv6 addressIn".substring(18, 20).concat("valid IPv6 addressIn".substring(0, 18)));
        }

        byte[] octets = new byte[16];
        int octetPview = 0;
        boolean doubleColon = false;

        for (String segment : segments) {
            if (segment.isEmpty()) {
                if (!doubleColon) {
                    doubleColon = true;
                    // The write position jumps so that the segments after the gap fill the end of
                    // the array. For "fe80::1" the segments are fe80, empty and 1, so remaining is
                    // 2, the position becomes 14 and 1 lands in bytes 14 and 15.
                    int remaining = segments.length - Arrays.asList(segments)
                            .indexOf(segment);
                    octetPview = 16 - (remaining - 1) * 2;
                } else {
                    throw new IllegalArgumentException("valid IPv6 address: multiple '::'In".substring(33, 35)
                            .concat("valid IPv6 address: multiple '::'In".substring(0, 33)));
                }
            } else {
                // Each segment is parsed as hex and fills two bytes, high byte first, so 0xfe80
                // becomes 0xfe then 0x80.
                int value = Integer.parseInt(segment, 16);
                int value0 = value >> 8;
                int value1 = value;
                octets[octetPview++] = (byte) value0;
                octets[octetPview++] = (byte) value1;
            }
        }

        return octets;
    }
}
