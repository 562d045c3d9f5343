// Stand-in for the NIM IM SDK's list writers (not served by any registry): a list written as its
// count and its items.
package com.netease.nimlib.push.packet.pack;

import java.util.List;

public final class PacketDecoder {
    private PacketDecoder() {
    }

    public static void writeStringList(PacketWriter writer, List<String> list) {
        writer.putStrings(list);
    }

    public static void putList(PacketWriter writer, List<?> list) {
        writer.putSize(list == null ? 0 : list.size());
        if (list != null) {
            for (Object o : list) {
                writer.putString(String.valueOf(o));
            }
        }
    }
}
