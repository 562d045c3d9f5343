// Stand-in for the NIM IM SDK's read helpers under their R8 name (push.packet.c.d; no registry serves
// the SDK): a property map, a string list or a size read from a reader.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.c_2;

import java.util.List;

public final class d {
    private d() {
    }

    public static c_2 a(f reader) {
        c_2 p = new c_2();
        reader.readPacket(p);
        return p;
    }

    public static List<String> b(f reader) {
        return reader.readStrings();
    }

    public static int d(f reader) {
        return reader.readSize();
    }
}
