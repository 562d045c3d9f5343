// draft: generated from the call sites
// Stand-in for com.netease.nimlib.chatroom.RoomConnectionMonitor of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

import android.os.Parcelable;
import com.netease.nimlib.biz.packet.BizPacket.Event;
import java.util.List;

public class RoomConnectionMonitor {
    private boolean foreground;
    private boolean linksAvailable;


    public RoomConnectionMonitor(Object object) {
    }

    public String getDefaultRoomId() {
        return null;
    }

    public List<String> getRoomIds() {
        return null;
    }

    public boolean hasActiveLinks() {
        return false;
    }

    public void resetAll() {
    }

    public void resetLink(String roomId) {
    }

    public void resetLinks(List<String> requestRoomIds) {
    }

    public void resume() {
    }

    public void send(Parcelable chunkedPacket, String roomId) {
    }

    public void setForeground(boolean allow) {
        this.foreground = allow;
    }

    public void setLinksAvailable(boolean bValue) {
        this.linksAvailable = bValue;
    }

    public static class Listener {

        public Listener() {
        }

        public void onLinkStateChanged(String roomId, int linkState) {
        }

        public void onLinkStateReported(String roomId, int linkState) {
        }

        public void onPacketReceived(Event event) {
        }
    }
}
