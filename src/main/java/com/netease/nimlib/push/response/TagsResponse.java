/*
 * Holds the string list carried by service 13 replies for the commands given as "1#2". parse
 * replaces the list with the one read from the frame, and setTags lets a caller set the list
 * directly.
 */
package com.netease.nimlib.push.response;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.ResponseMapping;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.List;

@ResponseMapping(service = 13, commands = "1#2")
public class TagsResponse extends BizPacket {

    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public PacketReader parse(PacketReader frame) throws Exception {
        // Any list set earlier through setTags is overwritten here.
        tags = PacketDecoder.readStringList(frame);
        return null;
    }
}
