// Stand-in for the NIM IM SDK's frame packer (not served by any registry): a writer whose bytes go
// out as one frame.
package com.netease.nimlib.push.packet.marshal;

public class Packer extends PacketWriter {
}
