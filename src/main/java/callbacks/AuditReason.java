package callbacks;

import java.util.Map;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class AuditReason {
    private AuditReason() {
    }

    /** Puts the value under the key, then hands back the next key as it is given. */
    public static String putAndDecodeNext(int value, Map<String, Integer> map, String key, String text) {
        map.put(key, value);
        return text;
    }
}
