/*
 * Logs a failed task as a warning through Logger, and provides static helpers that write
 * parameters, entries and text buffers, mostly passing encoded strings through
 * CommonUtils.decodeText first. The helpers share no state; each one works only on its arguments.
 */
package app.json.codec;

import android.content.Intent;

import app.config13.Logger;
import app.game3.ChatUtils;
import app.login.phone.SmsCodePresenter;
import app.thumbnail.CommonUtils;
import config.AppConfig;
import entries.EntryWriter;
import lookup.KeyResolver;

import com.google.protobuf.CodedOutputStream;
import com.google.android.gms.tasks.OnFailureListener;

public final class EventLogger implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Logger.logWarning(SmsCodePresenter.logTag, "ta".concat("sk on Fail."));
    }

    public static String putIntEntry(
            int value,
            app.analytics4.EventLogger eventLogger,
            String key,
            String encoded) {
        // The int is stored as its decimal string, and the returned text does not depend on the
        // entry written.
        eventLogger.putParam(key, String.valueOf(value));
        return CommonUtils.decodeText(encoded);
    }

    public static String concatMessage(String message, StringBuilder buffer, int value, String encoded, String failed) {
        // Appends after whatever the buffer already holds and returns its full contents, not only
        // the new part.
        buffer.append(CommonUtils.decodeText(message));
        buffer.append(value);
        buffer.append(CommonUtils.decodeText(encoded));
        buffer.append(failed);
        return buffer.toString();
    }

    public static String getIntentExtra(String source, int start, int end, String expected, Intent intent) {
        // The extra's key is the [start, end) slice of source followed by expected;
        // registerListener below builds its key the same way.
        return intent.getStringExtra(source.substring(start, end).concat(expected));
    }

    public static void registerListener(String source, int start, int end, String expected, AppConfig config) {
        ChatUtils.requireNonEmpty(config, source.substring(start, end).concat(expected));
    }

    public static String putMappedValue(String key, KeyResolver root, EntryWriter dto, int type, String encoded) {
        // The decoded key is resolved through root, and the result is written under type.
        dto.put(type, root.resolve(CommonUtils.decodeText(key)));
        return CommonUtils.decodeText(encoded);
    }

    public static void appendPair(StringBuilder buffer, String value, String encoded) {
        buffer.append(value);
        buffer.append(CommonUtils.decodeText(encoded));
    }

    public static int computeSize(int prefix, int tag, int type, int limit) {
        // computeUInt32SizeNoTag gives the varint length of prefix taken as unsigned. For example,
        // computeSize(300, 1, 2, 3) is 2 + 1 + 2 + 3 = 8. A negative prefix counts as 5 bytes.
        return CodedOutputStream.computeUInt32SizeNoTag(prefix) + tag + type + limit;
    }
}
