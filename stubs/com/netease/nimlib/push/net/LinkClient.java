// Stand-in for com.netease.nimlib.push.net.LinkClient of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net;

import android.os.Parcelable;
import com.netease.nimlib.biz.e.BizPacket.Frame;
import com.netease.nimlib.push.net.lbs.LbsLink;

public class LinkClient {
    private boolean foreground;

    /** Why a link was (re)connected, as a connect report records it. */
    public enum ConnectReason {
        ERROR
    }

    /** The kind of link a client opens. */
    public enum Mode {
        DEFAULT
    }


    public LinkClient(Object object, Object object1) {
    }

    public LinkClient(Object object, Object object1, String roomId, String appKey) {
    }

    public void cancel() {
    }

    public void close(boolean bValue, String string) {
    }

    public boolean connect(LbsLink linkAddress) {
        return false;
    }

    public void disconnect() {
    }

    public LbsLink getCurrentLink() {
        return null;
    }

    public LbsLink getLink() {
        return null;
    }

    public String getServerAddress() {
        return null;
    }

    public int getTrackInfo() {
        return 0;
    }

    public boolean isConnected() {
        return false;
    }

    public void onForeground() {
    }

    public void onQuickConnected(LbsLink lbsLink) {
    }

    public void reconnect() {
    }

    public void release() {
    }

    public void resume() {
    }

    public void send(Parcelable cp) {
    }

    public void sendPacket(Parcelable packet) {
    }

    public void sendRequest(Object data) {
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void shutdown() {
    }

    public static class Callback {

        public Callback() {
        }

        public void onConnecting() {
        }

        public void onConnected() {
        }

        public void onClosed(int errCode, Throwable e) {
        }

        public void onPacket(Frame frame) {
        }

        public void onStart() {
        }

        public void onStop() {
        }

        public void onConnectionChanged(int status, Throwable e) {
        }

        public void onPacketReceived(Frame packet) {
        }
    }

    public static class LinkError extends RuntimeException {
    }
}
