// Stand-in for an R8-named marshallable of the NIM IM SDK (push.packet.b.d; no registry serves the
// SDK): a string -> long map, written as its count and (string, long) pairs; read into field a.
package com.netease.nimlib.push.packet.b;

import com.netease.nimlib.push.packet.c.f;

import java.util.HashMap;
import java.util.Map;

public class d implements b {
    public Map<String, Long> a = new HashMap<>();

    @Override
    public void a(com.netease.nimlib.push.packet.c.b writer) {
        writer.putSize(a.size());
        for (Map.Entry<String, Long> e : a.entrySet()) {
            writer.putString(e.getKey());
            writer.putLong(e.getValue());
        }
    }

    @Override
    public void a(f reader) {
        int n = reader.readSize();
        a = new HashMap<>(n);
        for (int i = 0; i < n; i++) {
            a.put(reader.readString(), reader.readLong());
        }
    }
}
