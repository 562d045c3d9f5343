/*
 * Holds one session's audio reporting state: identifiers, a fixed reporter name, audio state and
 * route strings that start from an encoded constant, and four integer-keyed tallies that callers
 * update through the shared increment helper.
 */
package app.audio2;

import android.util.ArrayMap;

import codec.StringEncryptor;

public final class AudioStateReporter {
    public String sessionId;
    public String channelName;
    public final String reporterName = StringEncryptor.decrypt("deoAudioStateReporterVi");
    public String audioState = StringEncryptor.decrypt("knownun");
    public String audioRoute = StringEncryptor.decrypt("knownun");
    /**
     * Each tally maps an event key to how often it was seen; a key only appears once it has been
     * incremented.
     */
    public final ArrayMap<Integer, Integer> muteCounts = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> volumeCounts = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> errorCounts = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> ringCounts = new ArrayMap<>();

    // Counts one more occurrence of the given key.
    public static void increment(ArrayMap map, int key) {
        // The map is raw, so the stored value is read back as a Number; a new key starts at 1, and
        // the next call makes it 2.
        if (map.containsKey(key)) {
            map.put(key, ((Number) map.get(key)).intValue() + 1);
        } else {
            map.put(key, 1);
        }
    }
}
