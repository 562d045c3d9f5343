/*
 * Turns bytes received from the socket into BizPacket.Frame objects, with the parsing itself done
 * by a PacketHandler. decode keeps looping while bytes remain, so several packets that arrive in
 * one read are all emitted in one call. It stops when the handler returns null for an incomplete
 * packet. An invalid frame or a PacketException reports the error, clears the buffer and stops. An
 * IllegalArgumentException notifies the handler without clearing the buffer and is then rethrown.
 */
package com.netease.nimlib.push.net.codec;

import app.dispatch.FcmTokenListener;

import app.flags.StringAppender;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.connect.codec.MessageDecoder;
import com.netease.nimlib.push.net.PacketHandler;
import com.netease.nimlib.push.net.buffer.PacketDebugger;
import com.netease.nimlib.push.packet.marshal.PacketException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * java nio解码器
 */
public class PacketDecoder extends MessageDecoder {

    private PacketHandler handler;

    public PacketDecoder(PacketHandler handler) {
        this.handler = handler;
    }

    /**
     * Returns the buffer unchanged, so decode works directly on the caller's buffer.
     */
    private ByteBuffer normalize(ByteBuffer inBuffer) {
        return inBuffer;
    }

    @Override
    public void decode(ByteBuffer packetData, List<Object> objects) throws Exception {

        // order() changes the byte order of the caller's buffer itself and returns that same
        // buffer, so every multi-byte read by the handler is little-endian.
        ByteBuffer byteBuffer = normalize(packetData).order(ByteOrder.LITTLE_ENDIAN);

        // 粘包的情况，一次处理完缓冲区中的所有包
        while (byteBuffer.remaining() > 0) {
            try {

                // 反序列化
                BizPacket.Frame frame = handler.decode(byteBuffer);

                // 数据包不完整，停止反序列化直到读到完整数据包
                if (frame == null) {
                    // Returning here without clearing leaves the remaining bytes in the buffer for
                    // a later call.
                    break;
                }

                // 打印调试信息
                PacketDebugger.getInstance().checkNioRead();

                // 校验校验和数据包
                if (!frame.isValid()) {
                    Logger.logDebug(CommonUtils.decodeText("cketDecoderPa"), CommonUtils.decodeText("cketDecoder check response raw data invalidPa"));
                    // 通知解码异常
                    reportDecodeError(byteBuffer, frame.header == null ? 0 : frame.header.getCid(), frame.header == null ? 0 : (int) frame.header.getSer(), CommonUtils.decodeText("cket header invalidpa"));
                    break;
                }

                // 添加到消息列表
                objects.add(frame);

            } catch (PacketException e) {
                String tag = "cketDecoderPa".substring(11, 13).concat("cketDecoderPa".substring(0, 11));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("packException,ex=Un", 17, 19, "packException,ex=Un".substring(0, 17), builder);
                Logger.logWarning2(tag, builder.append(e.getMessage()).toString(), e);
                // 通知解码异常
                reportDecodeError(byteBuffer, 0, 0, e.getMessage());
                break;

            } catch (IllegalArgumentException e) {
                String tag = "cketDecoderPa".substring(11, 13).concat("cketDecoderPa".substring(0, 11));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("legalArgumentException,ex=Il", 26, 28, "legalArgumentException,ex=Il".substring(0, 26), builder);
                Logger.logWarning2(tag, builder.append(e.getMessage()).toString(), e);
                // Unlike reportDecodeError, this path neither clears the buffer nor counts the
                // error in CodecMonitor before the exception propagates.
                handler.onDecodeError(byteBuffer, 0, 0, e.getMessage());
                throw e;
            }

        }
    }

    @Override
    public void handlerRemoved() {
        super.handlerRemoved();
        // The handler is released only after the base class has finished its own removal steps.
        handler.release();
    }

    /**
     * 上报解码异常
     *
     * @param packetData 原始的数据
     * @param cid        校验的cid数据
     * @param sid        校验sid数据
     * @param desc       错误信息
     */
    private void reportDecodeError(ByteBuffer packetData, int cid, int sid, String desc) {
        String tag = CommonUtils.decodeText("cketDecoderPa");
        StringBuilder builder = new StringBuilder();
        FcmTokenListener.appendFields(" decode exception,sid=on", builder, cid, "cid=, ", sid);
        Logger.logInfo(tag, builder.append(CommonUtils.decodeText("desc=, ")).append(desc).toString());
        handler.onDecodeError(packetData, cid, sid, desc);
        ((Buffer) packetData).clear();
        // Counted only on this path; the IllegalArgumentException path skips it.
        CodecMonitor.getInstance().onDecodeError();
    }
}
