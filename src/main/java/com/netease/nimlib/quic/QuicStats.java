/*
 * Holds one snapshot of QUIC connection figures (send and receive bitrate, round-trip time,
 * congestion window and loss rate), set only by the constructor and read through the getters or
 * toString.
 */
package com.netease.nimlib.quic;

import decoder.StringDecoder;

import unnamed.StringBuilderKt;
import unnamed.TextBuilderKt;

/**
 * Statistics of a QUIC connection.
 */
public class QuicStats {

    private int sendBitrate;

    private int recvBitrate;

    private int rtt;

    private int cwnd;

    private int lossRate;

    public QuicStats(int sendBitrate,int recvBitrate,int rtt,int cwnd,int lossRate){
        this.sendBitrate=sendBitrate;
        this.recvBitrate=recvBitrate;
        this.rtt=rtt;
        this.cwnd=cwnd;
        this.lossRate=lossRate;
    }

    @Override
    public String toString() {
        // The text is built in order: a decoded prefix, then each int field followed by the
        // decoded label of the next field, and last lossRate with a closing brace, which the final
        // helper returns as the result.
        StringBuilder sb=new StringBuilder();
        sb.append(StringDecoder.decode("icStats{sendBitrate=Qu"));
        TextBuilderKt.appendIntAndDecoded(sb,this.sendBitrate,"recvBitrate=, ");
        TextBuilderKt.appendIntAndDecoded(sb,this.recvBitrate,"rtt=, ");
        TextBuilderKt.appendIntAndDecoded(sb,this.rtt,"cwnd=, ");
        TextBuilderKt.appendIntAndDecoded(sb,this.cwnd,"lossRate=, ");
        return StringBuilderKt.appendIntChar(sb,this.lossRate,'}');
    }

    public int getCwnd() {
        return cwnd;
    }

    public int getLossRate() {
        return lossRate;
    }

    public int getRecvBitrate() {
        return recvBitrate;
    }

    public int getRtt() {
        return rtt;
    }

    public int getSendBitrate() {
        return sendBitrate;
    }
}
