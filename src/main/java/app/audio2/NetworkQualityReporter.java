/*
 * Holds network quality reporting state for one session: previous and current quality strings, a
 * user id, down and up tallies, and a lookup from encoded quality labels to numeric levels that
 * the constructor fills.
 */
package app.audio2;

import android.util.ArrayMap;

import codec.StringEncryptor;

public final class NetworkQualityReporter {
    public String previousQuality;
    public String sessionId;
    public final String reporterName = StringEncryptor.decrypt("tworkQualityReporterNe");
    /**
     * Maps a quality label string to its numeric level; the constructor fills it.
     */
    public final ArrayMap<String, Integer> qualityLevels = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> downCounts = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> upCounts = new ArrayMap<>();
    public String currentQuality = StringEncryptor.decrypt("knownun");
    public String userId = StringEncryptor.decrypt("knownun");

    /**
     * Ten labels are registered, but the levels are neither unique nor contiguous: three labels
     * share level 5, and no label gets 7, so a level cannot be turned back into a single label.
     */
    public NetworkQualityReporter() {
        this.qualityLevels.put(StringEncryptor.decrypt("ality_unknownqu"), 0);
        this.qualityLevels.put(StringEncryptor.decrypt("ality_excellentqu"), 1);
        this.qualityLevels.put(StringEncryptor.decrypt("ality_goodqu"), 2);
        this.qualityLevels.put(StringEncryptor.decrypt("ality_poorqu"), 3);
        this.qualityLevels.put(StringEncryptor.decrypt("ality_badqu"), 4);
        this.qualityLevels.put(StringEncryptor.decrypt("ality_very_badqu"), 5);
        this.qualityLevels.put(StringEncryptor.decrypt("ality_downqu"), 6);
        this.qualityLevels.put(StringEncryptor.decrypt("K_quality_detectingSD"), 8);
        this.qualityLevels.put(StringEncryptor.decrypt("cal_quality_badlo"), 5);
        this.qualityLevels.put(StringEncryptor.decrypt("mote_quality_badre"), 5);
    }

}
