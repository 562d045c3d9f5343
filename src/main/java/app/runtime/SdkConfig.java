/*
 * Singleton key-value store settings that report multi-process use, with a storage id derived from
 * a literal each time it is asked for.
 */
package app.runtime;

import app.device.KvStore;

import java.util.LinkedHashMap;

public final class SdkConfig extends KvStore {
    public static final SdkConfig INSTANCE = new SdkConfig();
    private static final LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

    public SdkConfig() {
        super();
    }

    @Override
    public final boolean isMultiProcess() {
        return true;
    }

    @Override
    public final String getMmapId() {
        String a = "lden_eye_kvgo";
        int off = 2;
        int half = a.length();
        // For a literal longer than two characters, cut is its length minus 2, so the last two
        // characters move to the front.
        int cut = half - off % half;
        String head = a.substring(0, cut);
        String tail = a.substring(cut, half);
        return tail + head;
    }
}
