/*
 * Builds the request that updates a chat room's tags (type 0x0d, command 0x22). The constructor
 * turns the tag info into a keyed packet holding only the fields that are set, and buildPacket
 * writes that packet as the only body item, then logs it.
 */
package com.netease.nimlib.chatroom.request;

import app.dispatch.FcmTokenListener;
import thumbnail.StringDecoder;

import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTagsInfo;

public class UpdateChatRoomTagsRequest extends BaseRequest {
    private PushPacket payload5;

    public UpdateChatRoomTagsRequest(ChatRoomTagsInfo tagsInfo) {
        this.payload5 = buildTagsPacket(tagsInfo);
    }

    private PushPacket buildTagsPacket(ChatRoomTagsInfo tagsInfo) {
        PushPacket pushPacket = new PushPacket();

        String tags = tagsInfo.getTags();
        // Null or empty strings are skipped rather than sent as blanks, so keys 1, 2 and 4 appear
        // only when they carry text.
        if (!TextUtils.isEmpty(tags)) {
            pushPacket.put(1, tags);
        }

        String targetTags = tagsInfo.getNotifyTargetTags();
        if (!TextUtils.isEmpty(targetTags)) {
            pushPacket.put(2, targetTags);
        }

        Boolean needNotify = tagsInfo.getNeedNotify();
        // The Boolean has three states: null gives no key 3, true gives 1 and false gives 0, so
        // unset and false stay distinct.
        if (needNotify != null) {
            pushPacket.put(3, needNotify ? 1 : 0);
        }

        String ext = tagsInfo.getExt();
        if (!TextUtils.isEmpty(ext)) {
            pushPacket.put(4, ext);
        }

        return pushPacket;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        packetWriter.put(payload5);

        NimLog.log(StringDecoder.decode("********** update chatroom tag request begin ******************"));

        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("atroom update tagch"), payload5, "********** update chatroom tag request end ******************");
        return packetWriter;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x22;
    }
}
