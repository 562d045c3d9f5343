/*
 * Receives the events of one QUIC connection: stream opening and messages by stream id, handshake,
 * close, failure, logs and session-resume data.
 */
package com.netease.nimlib.quic;

/**
 * Callbacks of a QUIC connection.
 */
public interface QuicSink {

    void onOpen(int streamId);

    void onClose(int errCode,String errMsg);

    void onFail(int errCode,String errMsg);

    void onHandshake(int ret,int connectionId);

    void onMessage(int streamId,byte[] bytes);

    void onLogs(String msg);

    void onSessionResumeInfo(int connectionId,byte[] data);

}
