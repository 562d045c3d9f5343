// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.NimLog of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.data.PushPacket;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class NimLog {

    public static void D(String string) {
    }

    public static void E(String string) {
    }

    public static void F(String string) {
    }

    public static void d(byte serviceId, byte commandId, Object object) {
    }

    public static void dPacket(byte serviceId, byte commandId, Object object, PushPacket teamInfo) {
    }

    public static void debug(String string) {
    }

    public static void e(Object object) {
    }

    public static void error(String message) {
    }

    public static void error(String string, Throwable t) {
    }

    public static void info(String message) {
    }

    public static boolean isLoggable() {
        return false;
    }

    public static void keyInfo(String string) {
    }

    public static void log(String string) {
    }

    public static void log(String string, String string1) {
    }

    public static void log(int serviceId, short commandId, String string) {
    }

    public static void log(Object cid, Object ser, String string, com.netease.nimlib.push.packet.model.PushPacket packet) {
    }

    public static void logChatRoom(String string) {
    }

    public static void logChatRoomDetail(Object object) {
    }

    public static void logDebug(String string) {
    }

    public static void logError(String string, FileNotFoundException e) {
    }

    public static void logEvent(String string) {
    }

    public static void logException(Object object) {
    }

    public static void logHeader(Packet pack) {
    }

    public static void logHighAvailable(String s) {
    }

    public static void logInfo(Object object) {
    }

    public static void logIpc(String string) {
    }

    public static void logLine(String string) {
    }

    public static void logPacket(Object packet) {
    }

    public static void logPacket(byte cmd, byte subCmd, Object object) {
    }

    public static void logPacket(byte serviceId, byte commandId, String string, com.netease.nimlib.push.packet.property.PushPacket loginPacket) {
    }

    public static void logPacket(Object serviceId, Object commandId, String string, ArrayList<com.netease.nimlib.push.packet.property.PushPacket> pushPackets) {
    }

    public static void logProperties(byte type, byte command, Object object, List<? extends com.netease.nimlib.push.packet.model.PushPacket> sessions) {
    }

    public static void logProperties(byte type, byte command, Object object, com.netease.nimlib.push.packet.model.PushPacket packet) {
    }

    public static void logRequest(String string) {
    }

    public static void logRequest(byte type, byte command, Object object) {
    }

    public static void logRequestPacket(byte type, byte command, Object object, com.netease.nimlib.push.packet.model.PushPacket payload) {
    }

    public static void logRequestPacket(byte type, byte command, String string, com.netease.nimlib.push.packet.property.PushPacket packet5) {
    }

    public static void logSync(String string) {
    }

    public static void logSyncRequest(String string) {
    }

    public static void logSyncWait(String string) {
    }

    public static void logText(Object object) {
    }

    public static void logTrace(Object object) {
    }

    public static void logValue(Object cid, Object ser, Object object, List<com.netease.nimlib.push.packet.model.PushPacket> packets) {
    }

    public static void logValue(Object cid, Object ser, Object object, ArrayList<com.netease.nimlib.push.packet.model.PushPacket> subPackets) {
    }

    public static void logValue(Object cid, Object ser, Object object, com.netease.nimlib.push.packet.model.PushPacket packet) {
    }

    public static void logWarning(Object object) {
    }

    public static void print(String string) {
    }

    public static void trace(String string) {
    }

    public static void verbose(Object object) {
    }

    public static void warn(String string) {
    }
}
