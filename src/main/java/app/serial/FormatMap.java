/*
 * Maps each PayloadFormat ordinal to a switch case number: 1 for JSON, 2 for PROTOBUF, and 0 for
 * any other format. The table is filled once in the static initializer.
 */
package app.serial;

import app.net6.PayloadFormat;

// Ordinal lookup table for switches over PayloadFormat
public final class FormatMap {
    public static final int[] $SwitchMap$app$net6$SerializationFormat;

    static {
        int[] ordinals = new int[PayloadFormat.values().length];
        try {
            ordinals[PayloadFormat.JSON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PayloadFormat.PROTOBUF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$net6$SerializationFormat = ordinals;
    }
}
