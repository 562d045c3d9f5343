// Stand-in for a class of Google reCAPTCHA's embedded protobuf runtime (com.google.android.recaptcha),
// which no registry serves. zzy(value) is the number of bytes that value takes as an unsigned 32-bit
// varint, which the project adds to other field sizes.
package com.google.android.recaptcha.internal;

public final class zzhh {
    private zzhh() {
    }

    public static int zzy(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
