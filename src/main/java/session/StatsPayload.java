/*
 * Bundles details of one session, such as an audio format, device and session ids, a label, a
 * headset flag and a source. All fields are set once in the constructor, and toString renders them
 * as a JSON string.
 */
package session;

import audio.AudioFormat2;
import pay.marker.Marker;
import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsPayload implements Marker {
    public final AudioFormat2 audioFormat;
    public final int deviceId ;
    public final boolean headsetPlugged;
    public final String label ;
    public final int source;
    public final int sessionId;


    public StatsPayload(int deviceId, int sessionId,

                        AudioFormat2 audioFormat,

                        String label,

                        boolean headsetPlugged,

                        int source) {
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.audioFormat = audioFormat;
        this.label = label;
        this.headsetPlugged = headsetPlugged;
        this.source = source;
    }


    /**
     * Builds a JSONObject with eight keys, each decoded from a string. A null audioFormat writes
     * -1 for the sample rate, channel count and bytes per sample. A null label leaves its key out,
     * as JSONObject.put removes a key on a null value. A JSONException is printed and yields an
     * empty string.
     */
    @Override
    public final String toString() {
        try {
            return new JSONObject()
                    .put(StringDecoder.decode("mple_ratesa"), audioFormat != null ? audioFormat.sampleRate : -1)
                    .put(StringDecoder.decode("annelsch"), audioFormat != null ? audioFormat.channels: -1)
                    .put(StringDecoder.decode("mple_sizesa"), audioFormat != null ? audioFormat.sampleFormat.bytesPerSample() : -1)
                    .put(StringDecoder.decode("vice_idde"), deviceId)
                    .put(StringDecoder.decode("ssion_idse"), sessionId)
                    .put(StringDecoder.decode("mena"), label)
                    .put(StringDecoder.decode("HeadSetis"), headsetPlugged)
                    .put(StringDecoder.decode("urceso"), source)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
