// Stand-in for the NIM IM SDK's marshallable (R8 name push.packet.b.b; no registry serves the SDK):
// a part of a packet that writes itself to a writer and reads itself back.
package com.netease.nimlib.push.packet.b;

import com.netease.nimlib.push.packet.c.f;

public interface b {
    void a(com.netease.nimlib.push.packet.c.b writer);

    void a(f reader);
}
