/*
 * Per-instance lookup from quality codes to entries pairing an id with a decoded label, with
 * getLabel returning just the text. Keys 0 to 6 and 8 carry ids 1001 to 1008; keys 1009 and 1010
 * carry ids equal to their own keys through firstExtraCode and secondExtraCode.
 */
package app.rtc.events;

import android.util.ArrayMap;

import codec.StringDecoder;

import java.lang.reflect.Method;

public final class QualityLabels {

    public final ArrayMap<Integer, QualityLabelEntry> labelsByCode = new ArrayMap<>();

    public final Integer[] extraCodes = new Integer[]{5, 6};

    /**
     * Declared above the initializer block, so already assigned when the block reads it.
     */
    public final int firstExtraCode = 1009;

    public final int secondExtraCode = 1010;

    /**
     * Starts empty; nothing in this class adds to it.
     */
    public final ArrayMap<String, Method> methodsByName = new ArrayMap<>();

    {
        labelsByCode.put(0,
                new QualityLabelEntry(
                        1001,
                        StringDecoder.decode("ality_unknownqu")));
        labelsByCode.put(1,
                new QualityLabelEntry(
                        1002,
                        StringDecoder.decode("ality_excellentqu")));
        labelsByCode.put(2,
                new QualityLabelEntry(
                        1003,
                        StringDecoder.decode("ality_goodqu")));
        labelsByCode.put(3,
                new QualityLabelEntry(
                        1004,
                        StringDecoder.decode("ality_poorqu")));
        labelsByCode.put(4,
                new QualityLabelEntry(
                        1005,
                        StringDecoder.decode("ality_badqu")));
        labelsByCode.put(5,
                new QualityLabelEntry(
                        1006,
                        StringDecoder.decode("ality_very_badqu")));
        labelsByCode.put(6,
                new QualityLabelEntry(
                        1007,
                        StringDecoder.decode("ality_downqu")));
        // Key 7 has no entry, so getLabel(7) returns null.
        labelsByCode.put(8,
                new QualityLabelEntry(
                        1008,
                        StringDecoder.decode("K_quality_detectingSD")));
        labelsByCode.put(1009,
                new QualityLabelEntry(
                        firstExtraCode,
                        StringDecoder.decode("cal_quality_badlo")));
        labelsByCode.put(1010,
                new QualityLabelEntry(
                        secondExtraCode,
                        StringDecoder.decode("mote_quality_badre")));
    }

    public static final class QualityLabelEntry {

        public final int code;
        public final String text;

        public QualityLabelEntry(int i, String str) {
            this.code = i;
            this.text = str;
        }

    }

    /**
     * Returns the entry's text, or null when the code has no entry: getLabel(2) gives the text
     * stored with id 1003, and getLabel(1011) gives null.
     */
    public final String getLabel(int qualityCode) {
        QualityLabelEntry labelEntry = this.labelsByCode.get(qualityCode);
        String str = null;
        if (labelEntry != null) {
            str = labelEntry.text;
        }
        return str;
    }

}
