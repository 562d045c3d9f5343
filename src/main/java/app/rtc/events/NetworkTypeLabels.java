/*
 * Per-instance lookup from network type codes -1 to 5 to entries with a separate id (11 to 17) and
 * a decoded label text, built in the instance initializer. methodsByName starts empty and this
 * class adds nothing to it.
 */
package app.rtc.events;

import android.util.ArrayMap;

import codec.StringDecoder;

import java.lang.reflect.Method;

public final class NetworkTypeLabels {

    public final ArrayMap<Integer, NetworkTypeEntry> labelsByCode = new ArrayMap<>();

    public final ArrayMap<String, Method> methodsByName = new ArrayMap<>();

    {
        // Key -1 is a real entry, so a negative code still maps; keys are boxed Integers compared
        // by value, and a code above 5 gets null.
        this.labelsByCode.put(-1, new NetworkTypeEntry(11, StringDecoder.decode("twork_type_unknownne")));
        this.labelsByCode.put(0, new NetworkTypeEntry(12, StringDecoder.decode("twork_type_disconnectedne")));
        this.labelsByCode.put(1, new NetworkTypeEntry(13, StringDecoder.decode("twork_type_LANne")));
        this.labelsByCode.put(2, new NetworkTypeEntry(14, StringDecoder.decode("twork_type_Wifine")));
        this.labelsByCode.put(3, new NetworkTypeEntry(15, StringDecoder.decode("twork_type_mobile_2gne")));
        this.labelsByCode.put(4, new NetworkTypeEntry(16, StringDecoder.decode("twork_type_mobile_3gne")));
        this.labelsByCode.put(5, new NetworkTypeEntry(17, StringDecoder.decode("twork_type_mobile_4gne")));
    }

    public static final class NetworkTypeEntry {

        public final int code;
        public final String text;

        public NetworkTypeEntry(int i, String str) {
            this.code = i;
            this.text = str;
        }

    }

}
