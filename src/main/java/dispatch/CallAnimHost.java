package dispatch;

import android.util.Log;

/**
 * Outlined logging of the NIM packet code: one protocol line of a packet's field (its service and
 * command ids, the field's name and value), then the closing banner of that packet's dump.
 */
public final class CallAnimHost {
    private CallAnimHost() {
    }

    public static void logPacketError(int sid, int cid, String label, Object value, String endBanner) {
        Log.i("NIM", "SID " + sid + " CID " + cid + " " + label + " " + value);
        Log.i("NIM", endBanner);
    }

    public static void logFieldAndEnd(int sid, int cid, String label, Object value, String endBanner) {
        logPacketError(sid, cid, label, value, endBanner);
    }
}
