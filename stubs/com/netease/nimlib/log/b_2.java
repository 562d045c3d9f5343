// Stand-in for com.netease.nimlib.log.b_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

import com.netease.nimlib.push.packet.b.c_2;

public class b_2 {

    public static void J(Object object) {
        android.util.Log.i("NIM", String.valueOf(object));
    }

    public static boolean a() {
        return android.util.Log.isLoggable("NIM", android.util.Log.DEBUG);
    }

    public static void a(String cmdStart, byte bValue, Object object) {
        android.util.Log.i("NIM", cmdStart + " " + bValue + " " + object);
    }

    /** A protocol log line of a packet's property map with its service and command ids. */
    public static void a(int first, int second, String label, com.netease.nimlib.push.packet.model.PushPacket packet) {
        android.util.Log.i("NIM", "SID " + first + " CID " + second + " " + label + " " + packet);
    }

    /** A protocol log line of a packet's list of property maps with its service and command ids. */
    public static void a(int first, int second, String label, java.util.List<?> items) {
        android.util.Log.i("NIM", "SID " + first + " CID " + second + " " + label + " " + items);
    }

    /** A protocol log line of a packet with its service and command ids. */
    public static void a(byte sid, byte cid, String message) {
        android.util.Log.i("NIM", "SID " + sid + " CID " + cid + " " + message);
    }

    public static void y(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }
}
