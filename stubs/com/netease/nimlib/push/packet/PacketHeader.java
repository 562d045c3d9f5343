// Stand-in for the NIM IM SDK's packet header (not served by any registry) under the name
// PacketHeader that the WebSocket link uses: the same header as Packet.
package com.netease.nimlib.push.packet;

public class PacketHeader extends Packet {
}
