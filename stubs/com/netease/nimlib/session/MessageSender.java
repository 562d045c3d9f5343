// Stand-in for com.netease.nimlib.session.MessageSender of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the file helpers of a message send: the extension of an attachment's file, and the md5 of the file filled in
// before upload.
package com.netease.nimlib.session;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MessageSender {

    public MessageSender() {
    }

    /** Fills in the md5 of the attachment's local file; a missing or unreadable file leaves it unset. */
    public static void fillMd5(ChatRoomMessageImpl msg) {
        MsgAttachment attachment = msg.getAttachment();
        if (!(attachment instanceof FileAttachment)) {
            return;
        }
        FileAttachment file = (FileAttachment) attachment;
        if (file.getPath() == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file.getPath())) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            file.setMd5(hex.toString());
        } catch (Exception e) {
            // the md5 stays unset
        }
    }

    /** The extension of the attachment's file (display name first, then path), without the dot; null if none. */
    public static String resolveExtension(FileAttachment fileAttachment) {
        String name = fileAttachment.getDisplayName();
        if (name == null || name.lastIndexOf('.') < 0) {
            name = fileAttachment.getPath();
        }
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        return dot > slash && dot < name.length() - 1 ? name.substring(dot + 1) : null;
    }
}
