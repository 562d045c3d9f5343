/*
 * Builds the request that updates the user's own member profile in a chat room (type 0x0d, command
 * 0x0f). Both constructors pack nick, avatar and extension into a keyed packet and keep the notify
 * flag, the notify text and the update's needSave flag. The four-argument form can also build an
 * anti-spam packet. buildPacket writes these values, then logs each one.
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
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.session.MessageFilter;

/**
 * 更新自己在其他人的聊天室信息（个人信息）
 */

public class UpdateMyRoomRoleRequest extends BaseRequest {
    private PushPacket payload; //更新的个人消息
    private boolean notify;
    private String notifyExt; //自定义通知
    private boolean needSave;//是否存储membinfo
    private PushPacket antiSpamPacket; // 易盾反垃圾


    public UpdateMyRoomRoleRequest(ChatRoomMemberUpdate update, boolean needNotify, String notifyExt) {
        payload = buildMemberPacket(update);
        this.notify = needNotify;
        this.notifyExt = notifyExt;
        // needSave comes from the update object itself, so it is fixed at construction rather than
        // passed as a separate argument.
        this.needSave = update.isNeedSave();
    }

    private PushPacket buildMemberPacket(ChatRoomMemberUpdate update) {
        PushPacket pushPacket = new PushPacket();

        // Keys 5, 6 and 7 are always set with no null checks: nick, avatar and the JSON form of
        // the extension.
        pushPacket.put(5, update.getNick());
        pushPacket.put(6, update.getAvatar());
        pushPacket.put(7, MessageFilter.toJson(update.getExtension()));

        return pushPacket;
    }

    public UpdateMyRoomRoleRequest(ChatRoomMemberUpdate update, boolean needNotify, String notifyExt,
                                   AntiSpamConfig antiSpamConfig) {
        payload = buildMemberPacket(update);
        this.notify = needNotify;
        this.notifyExt = notifyExt;
        this.needSave = update.isNeedSave();

        // Any non-null config yields an anti-spam packet; a blank business id only leaves that
        // packet without key 1.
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
        // The body is written in a fixed order: profile packet, notify flag, notify text,
        // needSave, then the anti-spam packet if there is one. It therefore has four or five
        // items.
        writer.put(payload);
        writer.put(notify);
        writer.put(notifyExt);
        writer.put(needSave);
        if (antiSpamPacket != null) {
            writer.put(antiSpamPacket); // add易盾反垃圾配置
        }

        NimLog.log(StringDecoder.decode("********** update my room role info request begin ******************"));
        NimLog.logRequestPacket(getType(), getCommand(), StringDecoder.decode("opertypr"), payload);
        NimLog.logRequest(getType(), getCommand(), StringDecoder.decode("edNotify = ne") + notify);
        NimLog.logRequest(getType(), getCommand(), StringDecoder.decode("tifyExt = no") + notifyExt);
        NimLog.logRequest(getType(), getCommand(), StringDecoder.decode("edSave = ne") + needSave);
        FcmTokenListener.logPacket(getType(), getCommand(), StringDecoder.decode("tispamTagan"), antiSpamPacket, "********** update my room role info request end ******************");

        return writer;
    }

    @Override
    public byte getType() {
        return 0x0d;
    }

    @Override
    public byte getCommand() {
        return 0x0f;
    }
}
