// Stand-in for the NIM IM SDK's property map (not served by any registry) under the name
// pack.PushPacket that part of the project uses: the same tag -> value map as model.PushPacket.
package com.netease.nimlib.push.packet.pack;

public class PushPacket extends com.netease.nimlib.push.packet.model.PushPacket {
}
