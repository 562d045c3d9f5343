/*
 * Defines the log tag shared by the compat deserializers; the static block rotates the string into
 * "PbJsonCompat".
 */
package com.base.paysdk.spay.remediation;

import PayLibrary.Logger;

public final class LogTags {
    public static final Logger.LogTag tag;

    static {
        String str = "JsonCompatPb";
        int split = 12 - 2 % 12;
        tag = new Logger.LogTag(str.substring(split, 12).concat(str.substring(0, split)));
    }
}
