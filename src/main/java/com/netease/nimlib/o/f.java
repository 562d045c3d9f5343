/*
 * Collects one exchange's times and turns a complete record into an h sample. a() requires
 * positive sent, received and server times with received after sent, b() gives the round trip, and
 * c() pairs the received time with a g holding the server time and that round trip.
 */
package com.netease.nimlib.o;

import app.flags.BooleanAppender;

import app.thumbnail.CommonUtils;

import unnamed.MediaExtractorFactory;

public class f {

    private long a;
    private long b;
    private long c;
    private long d;
    private boolean e;

    public void a(long requestSentTime) {
        this.a = requestSentTime;
    }

    /**
     * Sent 1000 and received 1120 give 120.
     */
    public long b() {
        return b - a;
    }

    public h c() {
        g ntpTimestamp = new g(c, b());
        return new h(b, ntpTimestamp);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(CommonUtils.decodeText("pRecord{requestSentTimestamp=Nt"));
        MediaExtractorFactory.appendLongDecoded(sb, a, "responseReceivedTimestamp=, ");
        MediaExtractorFactory.appendLongDecoded(sb, b, "serverTime=, ");
        MediaExtractorFactory.appendLongDecoded(sb, c, "localTime=, ");
        MediaExtractorFactory.appendLongDecoded(sb, d, "selected=, ");
        return BooleanAppender.appendBooleanChar(sb, e, '}');
    }

    public void a(long ntpTime, final long localTime) {
        this.c = ntpTime;
        this.d = localTime;
    }

    public void b(long responseReceivedTime) {
        this.b = responseReceivedTime;
    }

    /**
     * The local time d plays no part in this test.
     */
    public boolean a() {
        return a > 0L &&
                b > 0L &&
                b > a &&
                c > 0L;
    }
}
