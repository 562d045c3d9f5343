/*
 * Holds a fixed map from the integer keys 0 to 4 to entries that pair a code with a message string
 * passed through StringDecoder.decode; the constructor fills it, and methodsByName is left empty.
 */
package app.rtc.events;

import android.util.ArrayMap;

import text.StringDecoder;

import java.lang.reflect.Method;

public final class VideoStateTable {
    public final ArrayMap<Integer, VideoStateEntry> states = new ArrayMap<>();
    public final ArrayMap<String, Method> methodsByName = new ArrayMap<>();

    public VideoStateTable() {
        // Each code is its key plus 23, so key 3 gives code 26; a key outside 0 to 4 has no entry.
        this.states.put(0, new VideoStateEntry(23, StringDecoder.decode("mote_video_state_stoppedre")));
        this.states.put(1, new VideoStateEntry(24, StringDecoder.decode("mote_video_state_startingre")));
        this.states.put(2, new VideoStateEntry(25, StringDecoder.decode("mote_video_state_decodingre")));
        this.states.put(3, new VideoStateEntry(26, StringDecoder.decode("mote_video_state_frozenre")));
        this.states.put(4, new VideoStateEntry(27, StringDecoder.decode("mote_video_state_failedre")));
    }

    public static final class VideoStateEntry {
        public final int code;
        public final String message;

        public VideoStateEntry(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
