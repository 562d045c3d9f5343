/*
 * Base for the response handlers. It holds the attached header a_3 (set by a(packet), read by
 * j()), a status code b_3 (set by a(int), read by l()) and an ack id c (set by b(int), read by
 * s()). Subclasses implement a(f) to parse their body. Accessors on the header fall back when no
 * header is attached: p() and q() return 0, r() returns 500, and n() and o() return false.
 */
package com.netease.nimlib.biz.e;

import thumbnail.CouponDetail;

import com.netease.nimlib.push.packet.c.f;

import unnamed.MediaExtractorFactory;


public abstract class a_2 {

    protected com.netease.nimlib.push.packet.a_2 a_3;

    protected int b_3;

    private int c;

	public void a(int statusCode) {
		this.b_3 = statusCode;
	}

    public static final class a {

		public com.netease.nimlib.push.packet.a_2 a;
		public f b;
		public int c;

        /**
         * frame.a comes from header.a(), and b(res) is then applied to it. A null header gives
         * null instead of a frame.
         */
        public static a a(com.netease.nimlib.push.packet.a_2 header, short res) {
            if (header != null) {
                a frame = new a();
				frame.a = header.a();
				frame.a.b(res);
                return frame;
            } else {
                return null;
            }
        }

		@Override
		public String toString() {
			return MediaExtractorFactory.appendTail(new StringBuilder()
					.append(CouponDetail.decode("w{header=Ra")).append(a)
					.append(CouponDetail.decode("body=, ")).append(b)
					.append(CouponDetail.decode("ackId=, ")), c, '}');
		}

        public boolean a() {
            // A frame is valid only when its header is present, n() is at most 20 << 20
            // (20971520), i() lies in 0 to 127, and j() and l() are non-negative. For example, an
            // i() of 128 fails.
            return !(this.a == null || this.a.n() > (20 << 20) || this.a.i() < 0 || this.a.i() > 127 || this.a.j() < 0 || this.a.l() < 0);
        }
    }

    public boolean k() {
        // m() returns false in this class, so unless a subclass overrides m(), k() equals n().
        return m() || n();
    }

    public boolean n() {
        return a_3 != null && a_3.l() == 200;
    }

    public boolean o() {
        return a_3 != null && a_3.k() == 0;
    }

    public short p() {
        return a_3 != null ? a_3.k() : 0;
    }

    public byte q() {
        return a_3 != null ? a_3.j() : 0;
    }

    public short r() {
        // With no header, r() reports 500 rather than 0.
        return a_3 != null ? a_3.l() : 500;
    }

    public void a(com.netease.nimlib.push.packet.a_2 packet) {
        this.a_3 = packet;
    }

    public abstract f a(f reader) throws Exception;

    public void b(int ackId) {
        this.c = ackId;
    }

    public com.netease.nimlib.push.packet.a_2 j() {
        return a_3;
    }

    public int l() {
        return b_3;
    }

    public boolean m() {
        return false;
    }

    public int s() {
        return c;
    }
}
