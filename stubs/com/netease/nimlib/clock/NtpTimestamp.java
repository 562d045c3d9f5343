// Stand-in for com.netease.nimlib.clock.NtpTimestamp of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// One NTP sample: the server time it gave and the round trip it took. It is kept as JSON (toJson)
// and read back (fromJson); no NTP server is asked here, so samples only come back from storage.
package com.netease.nimlib.clock;

import org.json.JSONException;
import org.json.JSONObject;

public class NtpTimestamp {
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_RTT = "rtt";

    private final long timestamp;
    private final int rtt;

    public NtpTimestamp(long timestamp, int rtt) {
        this.timestamp = timestamp;
        this.rtt = rtt;
    }

    /** Null for text that is no sample written by toJson. */
    public static com.netease.nimlib.clock.NtpTimestamp fromJson(Object string) {
        try {
            JSONObject json = new JSONObject(String.valueOf(string));
            return new NtpTimestamp(json.getLong(KEY_TIMESTAMP), json.getInt(KEY_RTT));
        } catch (JSONException e) {
            return null;
        }
    }

    public int getRtt() {
        return rtt;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_TIMESTAMP, timestamp);
            json.put(KEY_RTT, rtt);
        } catch (JSONException e) {
            // put only fails for a null key or a non-finite number, neither of which occurs here
        }
        return json;
    }
}
