// Stand-in for com.netease.nimlib.report.constant.TcpEventType of the NetEase NIM IM SDK (not served by any registry):
// what a TCP track event records, a packet that failed to decode or the result of a link probe.
package com.netease.nimlib.report.constant;

public enum TcpEventType {
    DECODE,
    RESULT
}
