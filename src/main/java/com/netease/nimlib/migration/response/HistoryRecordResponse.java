/*
 * Decodes a migration history reply into HistoryRecord objects collected in records. decode reads
 * a count followed by that many property packets. It maps tags 1 to 6 to URL, secret key, tag,
 * attachment string, type and client type.
 */
package com.netease.nimlib.migration.response;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.migration.model.HistoryRecord;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.sdk.migration.model.IHistoryRecord;

import java.util.ArrayList;

/**
 * 迁移历史记录响应
 */

@ProtocolInfo(cid = 6, serEntries = "20")
public class HistoryRecordResponse extends BizPacket {

    private ArrayList<IHistoryRecord> records = new ArrayList<>();

    public ArrayList<IHistoryRecord> getRecords() {
        return records;
    }

    @Override
    public PacketReader decode(final PacketReader reader) throws Exception {
        // The count comes first; a count of 0 leaves the list empty.
        int count = reader.readCount();

        for (int i = 0; i < count; i++) {
            final PushPacket packet17 = PacketDecoder.decodePacket(reader);

            // For example, a packet with a URL under tag 1 and 2 under tag 6 yields a record whose
            // getUrl returns that URL and whose getClientType returns 2.
            HistoryRecord record = new HistoryRecord(packet17.getString(1),
                    packet17.getString(2),
                    packet17.getString(3),
                    packet17.getString(4),
                    packet17.getInt(5),
                    packet17.getInt(6));
            records.add(record);
        }


        // Results are read through getRecords, not from the returned value.
        return null;
    }


}
