/*
 * Turns a PacketInfo into a property packet at construction and sends it under type 6 command 0x20
 * (32), logging it on each build. Fields 0x01 to 0x03 hold the account type value, label and
 * detail. Fields 0x64 to 0x66 hold the create, update and expiry times, and 0x67 always holds the
 * construction time.
 */
package com.netease.nimlib.biz.request2;

import android.text.TextUtils;

import bUE.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.model.entity.PacketInfo;
import com.netease.nimlib.detect.type.AccountType;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

public class UploadIMDetectRequest extends BaseRequest {

    private PushPacket detectInfo;


    /**
     * A null type, null times and null or empty strings are skipped rather than written as
     * defaults, so the packet holds only the fields that exist.
     */
    public UploadIMDetectRequest(PacketInfo info) {
        detectInfo = new PushPacket();

        AccountType type = info.getType();
        if (type != null) {
            detectInfo.put(0x01, type.getValue());
        }

        String label = info.getLabel();
        if (!TextUtils.isEmpty(label)) {
            detectInfo.put(0x02, label);
        }

        String detail = info.getDetail();
        if (!TextUtils.isEmpty(detail)) {
            detectInfo.put(0x03, detail);
        }

        Long createTime = info.getCreateTime();
        if (createTime != null) {
            // Unboxing happens only after the null check, which avoids a NullPointerException when
            // a time is missing.
            detectInfo.put(0x64, createTime.longValue());
        }

        Long updateTime = info.getUpdateTime();
        if (updateTime != null) {
            detectInfo.put(0x65, updateTime.longValue());
        }

        Long expireTime = info.getExpireTime();
        if (expireTime != null) {
            detectInfo.put(0x66, expireTime.longValue());
        }

        // The stamp is taken when the object is created, not when buildPacket runs, so a request
        // built later still carries its creation time in milliseconds.
        detectInfo.put(0x67, System.currentTimeMillis());
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 0x20;
    }

    @Override
    public PacketWriter buildPacket() {
        // The packet is fully formed by the constructor, so building only writes and logs it and
        // repeated builds send identical contents.
        PacketWriter writer = new PacketWriter();
        writer.put(detectInfo);
        NimLog.logLine(StringDecoder.decode("********** UploadIMDetectRequest begin ******************"));
        NimLog.logProperties(getType(), getCommand(), StringDecoder.decode("opertypr"), detectInfo);
        NimLog.logLine(StringDecoder.decode("********** UploadIMDetectRequest end ******************"));
        return writer;
    }
}
