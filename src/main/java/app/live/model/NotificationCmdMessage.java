/*
 * Holds an int and a command object the same way CustomCmdMessage does, handing both straight to
 * IndexedEntry; the Object overload accepts any value.
 */
package app.live.model;

import base.IndexedEntry;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd;

/**
 * 通知指令消息
 */
public final class NotificationCmdMessage extends IndexedEntry {
    public NotificationCmdMessage(int total, NotificationCmd cmd) {
        super(total, cmd);
    }

    public NotificationCmdMessage(int total, Object cmd) {
        super(total, cmd);
    }
}
