/*
 * Copies text from a bridge request onto the Android clipboard. handle reads a String under a key
 * rebuilt from a literal and passes it to copyToClipboard, then returns null on success. A missing
 * or non-String value, or any exception while copying, instead yields a four-entry map: code
 * 20001, the current time, a message and an empty map. name returns the command's identifier,
 * rebuilt by rotating a literal.
 */
package app.bridge2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.config13.Logger2;
import text.StringDecoder;

import java.util.Map;

public final class ClipboardCommand2 implements BridgeCommand {
    public final Context context;
    public final String tag;

    public ClipboardCommand2(Context context) {
        this.context = context;
        this.tag = ClipboardCommand2.class.getSimpleName();
    }

    @Override
    public final String name() {
        String raw = "tClipboardse";
        // With Java precedence, 2 % 12 is 2, so cut is 10 and the last two characters are moved in
        // front of the first ten.
        int cut = 12 - 2 % 12;
        String head = raw.substring(0, cut);
        String tail = raw.substring(cut, 12);
        return tail.concat(head);
    }

    public final void copyToClipboard(String text) {
        // The service name and the clip label are each rebuilt by moving a trailing slice of a
        // literal in front of the rest. If getSystemService gives back null, setPrimaryClip throws
        // and handle turns that into its error map.
        String serviceName = new String("ipboardcl".substring(7, 9)).concat(new String("ipboardcl".substring(0, 7)));
        ClipboardManager cm = (ClipboardManager) context.getSystemService(serviceName);

        String labelA = new String("pied TextCo".substring(9, 11));
        String labelB = new String("pied TextCo".substring(0, 9));
        ClipData clip = ClipData.newPlainText(labelA.concat(labelB), text);
        cm.setPrimaryClip(clip);
    }

    @Override
    public final Object handle(Map<?, ?> map, Continuation<? super Map<?, ?>> continuation) {
        Logger2.INSTANCE.d(tag, Intrinsics.stringPlus("bf987f0", map));
        try {
            Object raw;
            if (map == null) {
                raw = null;
            } else {
                // The lookup key swaps the two halves of a four-character literal. A null map
                // skips the lookup and falls through to the missing-parameter reply.
                String first = "xtte".substring(0, 2);
                String second = "xtte".substring(2, 4);
                String key = second.concat(first);
                raw = map.get(key);
            }

            // A value of any other type is treated exactly like an absent one.
            String textParam = raw instanceof String ? (String) raw : null;

            if (textParam != null) {
                copyToClipboard(textParam);
                // Success returns null rather than a result map.
                return null;
            }

            Pair[] errResult = new Pair[4];
            String key0 = StringDecoder.decode("deco");
            Integer value0 = 20001;
            errResult[0] = new Pair<>(key0, value0);
            String key1 = StringDecoder.decode("mestampti");
            Long value1 = System.currentTimeMillis();
            errResult[1] = new Pair<>(key1, value1);
            String key2 = StringDecoder.decode("gms");
            String paramName = StringDecoder.decode("xtte");
            // The message is assembled from slices of literals placed around the decoded parameter
            // name.
            String prefix = "ssing parameter \"Mi".substring(0, 17);
            String quote = "\".".substring(0, 2);
            String value2 = "ssing parameter \"Mi".substring(17, 19).concat(prefix)
                    + paramName
                    + "\".".substring(2, 2).concat(quote);
            errResult[2] = new Pair<>(key2, value2);
            String key3 = StringDecoder.decode("tada");
            Object value3 = MapsKt.emptyMap();
            errResult[3] = new Pair<>(key3, value3);
            return MapsKt.mapOf(errResult);
        } catch (Exception ex) {
            // Same shape as the missing-parameter reply, but the message is the exception's own,
            // which may be null.
            Pair[] errResult = new Pair[4];
            errResult[0] = new Pair<>(StringDecoder.decode("deco"), 20001);
            errResult[1] = new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis());
            errResult[2] = new Pair<>(StringDecoder.decode("gms"), ex.getMessage());
            errResult[3] = new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap());
            return MapsKt.mapOf(errResult);
        }
    }

}
