// Stand-in for com.netease.nimlib.log.NimLog of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.data.PushPacket;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class NimLog {

    public static void D(String string) {
        android.util.Log.d("NIM", String.valueOf(string));
    }

    public static void E(String string) {
        android.util.Log.e("NIM", String.valueOf(string));
    }

    public static void F(String string) {
        android.util.Log.e("NIM", String.valueOf(string));
    }

    public static void d(byte serviceId, byte commandId, Object object) {
        android.util.Log.d("NIM", String.valueOf(serviceId) + " " + commandId + " " + object);
    }

    public static void dPacket(byte serviceId, byte commandId, Object object, PushPacket teamInfo) {
        android.util.Log.d("NIM", String.valueOf(serviceId) + " " + commandId + " " + object + " " + teamInfo);
    }

    public static void debug(String string) {
        android.util.Log.d("NIM", String.valueOf(string));
    }

    public static void e(Object object) {
        android.util.Log.e("NIM", String.valueOf(object));
    }

    public static void error(String message) {
        android.util.Log.e("NIM", String.valueOf(message));
    }

    public static void error(String string, Throwable t) {
        android.util.Log.e("NIM", String.valueOf(string), t);
    }

    public static void info(String message) {
        android.util.Log.i("NIM", String.valueOf(message));
    }

    public static boolean isLoggable() {
        return android.util.Log.isLoggable("NIM", android.util.Log.DEBUG);
    }

    public static void keyInfo(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void log(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void log(String string, String string1) {
        android.util.Log.i("NIM", String.valueOf(string) + " " + string1);
    }

    public static void log(int serviceId, short commandId, String string) {
        android.util.Log.i("NIM", String.valueOf(serviceId) + " " + commandId + " " + string);
    }

    public static void log(Object cid, Object ser, String string, com.netease.nimlib.push.packet.model.PushPacket packet) {
        android.util.Log.i("NIM", String.valueOf(cid) + " " + ser + " " + string + " " + packet);
    }

    public static void logChatRoom(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void logChatRoomDetail(Object object) {
        android.util.Log.i("NIM", String.valueOf(object));
    }

    public static void logDebug(String string) {
        android.util.Log.d("NIM", String.valueOf(string));
    }

    public static void logError(String string, FileNotFoundException e) {
        android.util.Log.e("NIM", String.valueOf(string), e);
    }

    public static void logEvent(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void logException(Object object) {
        android.util.Log.e("NIM", String.valueOf(object));
    }

    public static void logHeader(Packet pack) {
        android.util.Log.i("NIM", String.valueOf(pack));
    }

    public static void logHighAvailable(String s) {
        android.util.Log.i("NIM", String.valueOf(s));
    }

    public static void logInfo(Object object) {
        android.util.Log.i("NIM", String.valueOf(object));
    }

    public static void logIpc(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void logLine(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void logPacket(Object packet) {
        android.util.Log.i("NIM", String.valueOf(packet));
    }

    public static void logPacket(byte cmd, byte subCmd, Object object) {
        android.util.Log.i("NIM", String.valueOf(cmd) + " " + subCmd + " " + object);
    }

    public static void logPacket(byte serviceId, byte commandId, String string, com.netease.nimlib.push.packet.property.PushPacket loginPacket) {
        android.util.Log.i("NIM", String.valueOf(serviceId) + " " + commandId + " " + string + " " + loginPacket);
    }

    public static void logPacket(Object serviceId, Object commandId, String string, ArrayList<com.netease.nimlib.push.packet.property.PushPacket> pushPackets) {
        android.util.Log.i("NIM", String.valueOf(serviceId) + " " + commandId + " " + string + " " + pushPackets);
    }

    public static void logProperties(byte type, byte command, Object object, List<? extends com.netease.nimlib.push.packet.model.PushPacket> sessions) {
        android.util.Log.i("NIM", String.valueOf(type) + " " + command + " " + object + " " + sessions);
    }

    public static void logProperties(byte type, byte command, Object object, com.netease.nimlib.push.packet.model.PushPacket packet) {
        android.util.Log.i("NIM", String.valueOf(type) + " " + command + " " + object + " " + packet);
    }

    public static void logRequest(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void logRequest(byte type, byte command, Object object) {
        android.util.Log.i("NIM", String.valueOf(type) + " " + command + " " + object);
    }

    public static void logRequestPacket(byte type, byte command, Object object, com.netease.nimlib.push.packet.model.PushPacket payload) {
        android.util.Log.i("NIM", String.valueOf(type) + " " + command + " " + object + " " + payload);
    }

    public static void logRequestPacket(byte type, byte command, String string, com.netease.nimlib.push.packet.property.PushPacket packet5) {
        android.util.Log.i("NIM", String.valueOf(type) + " " + command + " " + string + " " + packet5);
    }

    public static void logSync(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void logSyncRequest(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void logSyncWait(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void logText(Object object) {
        android.util.Log.i("NIM", String.valueOf(object));
    }

    public static void logTrace(Object object) {
        android.util.Log.d("NIM", String.valueOf(object));
    }

    public static void logValue(Object cid, Object ser, Object object, List<com.netease.nimlib.push.packet.model.PushPacket> packets) {
        android.util.Log.i("NIM", String.valueOf(cid) + " " + ser + " " + object + " " + packets);
    }

    public static void logValue(Object cid, Object ser, Object object, ArrayList<com.netease.nimlib.push.packet.model.PushPacket> subPackets) {
        android.util.Log.i("NIM", String.valueOf(cid) + " " + ser + " " + object + " " + subPackets);
    }

    public static void logValue(Object cid, Object ser, Object object, com.netease.nimlib.push.packet.model.PushPacket packet) {
        android.util.Log.i("NIM", String.valueOf(cid) + " " + ser + " " + object + " " + packet);
    }

    public static void logWarning(Object object) {
        android.util.Log.w("NIM", String.valueOf(object));
    }

    public static void print(String string) {
        android.util.Log.i("NIM", String.valueOf(string));
    }

    public static void trace(String string) {
        android.util.Log.d("NIM", String.valueOf(string));
    }

    public static void verbose(Object object) {
        android.util.Log.d("NIM", String.valueOf(object));
    }

    public static void warn(String string) {
        android.util.Log.w("NIM", String.valueOf(string));
    }
}
