// Stand-in for the NIM IM SDK's property map under its R8 name (push.packet.b.c_2; no registry
// serves the SDK): model.PushPacket with the short names that the R8-named code calls.
package com.netease.nimlib.push.packet.b;

import com.netease.nimlib.push.packet.c.f;
import com.netease.nimlib.push.packet.model.PushPacket;

public class c_2 extends PushPacket implements b {
    public void a(int tag, int value) {
        put(tag, value);
    }

    public void a(int tag, Object value) {
        put(tag, value);
    }

    public String c(int tag) {
        return getString(tag);
    }

    public int d(int tag) {
        return getInt(tag);
    }

    public long e(int tag) {
        return getLong(tag);
    }

    public boolean f(int tag) {
        return has(tag);
    }

    @Override
    public void a(com.netease.nimlib.push.packet.c.b writer) {
        writer.putPushPacket(this);
    }

    @Override
    public void a(f reader) {
        reader.readPacket(this);
    }
}
