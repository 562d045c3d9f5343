/*
 * Holds a fixed map from integer keys to entries that pair a numeric code with a message string
 * passed through StringDecoder.decode; the constructor adds five entries, and methodsByName is
 * left empty.
 */
package app.rtc.events;

import android.util.ArrayMap;

import text.StringDecoder;

import java.lang.reflect.Method;

public final class ConnectionStateTable {
    /**
     * Keys are sparse (4, 6, 7, 8, 13), so ArrayMap.get on an absent key such as 5 returns null.
     */
    public final ArrayMap<Integer, ConnectionStateEntry> changes = new ArrayMap<>();
    public final ArrayMap<String, Method> methodsByName = new ArrayMap<>();

    public ConnectionStateTable() {
        // Codes do not follow key order: key 7 maps to 105 while key 8 maps to 104.
        this.changes.put(4, new ConnectionStateEntry(101, StringDecoder.decode("nnection_changed_join_failedco")));
        this.changes.put(6, new ConnectionStateEntry(103, StringDecoder.decode("nnection_changed_invalid_app_idco")));
        this.changes.put(7, new ConnectionStateEntry(105, StringDecoder.decode("nnection_changed_invalid_channel_nameco")));
        this.changes.put(8, new ConnectionStateEntry(104, StringDecoder.decode("nnection_changed_invalid_tokenco")));
        this.changes.put(13, new ConnectionStateEntry(102, StringDecoder.decode("nnection_changed_client_ip_address_changedco")));
    }

    public static final class ConnectionStateEntry {
        public final int code;
        public final String message;

        public ConnectionStateEntry(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
