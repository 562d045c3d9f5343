/*
 * Pairs an int with a NotificationCmd or any other object by passing both unchanged to the
 * IndexedEntry constructor.
 */
package app.live.model;

import base.IndexedEntry;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd;

public final class CustomCmdMessage extends IndexedEntry {
    public CustomCmdMessage(int total, NotificationCmd cmd) {
        super(total, cmd);
    }

    public CustomCmdMessage(int total, Object cmd) {
        super(total, cmd);
    }
}
