/*
 * Builds the request that updates a chat room's own details (type 0x0d, command 0x0e). Both
 * constructors turn the update info into a keyed packet and store the notify flag and text. The
 * five-argument form can also build an anti-spam packet. buildPacket writes info, flag, text and
 * any anti-spam packet, then logs each part.
 */
package com.netease.nimlib.chatroom.request;

import app.dispatch.FcmTokenListener;
import thumbnail.StringDecoder;

import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.antispam.model.AntiSpamConfig;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.session.MessageFilter;

/**
 * 更新自己聊天室的信息（群资料）
 */

public class UpdateChatRoomInfoRequest extends BaseRequest {
    /**
     * Built once in the constructor, so the update info's values are captured at construction
     * time.
     */
    private PushPacket payload8;
    private boolean notify;
    private String notifyExt; //自定义通知
    /**
     * Stays null with the four-argument constructor or a null config, and then nothing is written
     * for it.
     */
    private PushPacket antiSpamPacket; // 易盾反垃圾

    public UpdateChatRoomInfoRequest(String roomId, ChatRoomUpdateInfo updateInfo, boolean needNotify, String notifyExt) {
        payload8 = buildInfoPacket(roomId, updateInfo);
        this.notify = needNotify;
        this.notifyExt = notifyExt;
    }

    /**
     * Name, announcement, URL and queue level are put under their keys without null checks. The
     * extension map is turned into JSON under key 12 only when it is non-null.
     */
    private PushPacket buildInfoPacket(String roomId, ChatRoomUpdateInfo updateInfo) {
        PushPacket pushPacket = new PushPacket();
        /**
         * String name = 3;
         * String announcement = 4;
         * String broadcastUrl = 5;
         * String extension = 12;
         * int32 queue_level = 16;
         */
        pushPacket.put(3, updateInfo.getName());
        pushPacket.put(4, updateInfo.getAnnouncement());
        pushPacket.put(5, updateInfo.getBroadcastUrl());
        pushPacket.put(16, updateInfo.getQueueLevel());
        if (updateInfo.getExtension() != null) {
            pushPacket.put(12, MessageFilter.toJson(updateInfo.getExtension()));
        }
        return pushPacket;
    }

    public UpdateChatRoomInfoRequest(String roomId, ChatRoomUpdateInfo updateInfo, boolean needNotify,
                                     String notifyExt, AntiSpamConfig antiSpamConfig) {
        payload8 = buildInfoPacket(roomId, updateInfo);
        this.notify = needNotify;
        this.notifyExt = notifyExt;

        // Any non-null config yields an anti-spam packet, even one with an empty business id; that
        // packet then has no key 1 but is still appended to the body.
        if (antiSpamConfig != null) {
            antiSpamPacket = new PushPacket();

            String antiSpamTag = antiSpamConfig.getAntiSpamBusinessId();
            if (!TextUtils.isEmpty(antiSpamTag)) {
                antiSpamPacket.put(1, antiSpamTag);
            }
        }
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.put(payload8);
        writer.put(notify);
        writer.put(notifyExt);
        // The anti-spam packet is the last body item when present, so the body has three or four
        // items.
        if (antiSpamPacket != null) {
            writer.put(antiSpamPacket); // add易盾反垃圾配置
        }

        NimLog.log(StringDecoder.decode("********** update chatroom info request begin ******************"));
        NimLog.logRequestPacket(getType(), getCommand(), StringDecoder.decode("opertypr"), payload8);
        NimLog.logRequest(getType(), getCommand(), StringDecoder.decode("edNotify = ne") + notify);
        NimLog.logRequest(getType(), getCommand(), StringDecoder.decode("tifyExt = no") + notifyExt);
        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("tispamTagan"), antiSpamPacket, "********** update chatroom info request end ******************");


        return writer;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x0e;
    }
}
