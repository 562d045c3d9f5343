// Stand-in for com.netease.nimlib.o.h of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// one NTP sample: the server's timestamp and round trip (g), taken when the answer came in (local elapsed-realtime clock).
// The server time at a local moment is the server timestamp plus half the round trip plus the time gone by since the answer.
package com.netease.nimlib.o;

import android.os.SystemClock;
import org.json.JSONObject;

public class h {
    private final long receivedAt;
    private final g timestamp;

    public h(long receivedAt, g ntpTimestamp) {
        this.receivedAt = receivedAt;
        this.timestamp = ntpTimestamp;
    }

    public g a() {
        return timestamp;
    }

    /** The server time at the given local elapsed-realtime moment. */
    public long a(long elapsedRealtime) {
        return timestamp.a() + timestamp.b() / 2 + (elapsedRealtime - receivedAt);
    }

    /** The server time now. */
    public long b() {
        return a(SystemClock.elapsedRealtime());
    }

    /** The sample's timestamp as JSON (what is handed to the push process). */
    public JSONObject c() {
        return timestamp.c();
    }
}
