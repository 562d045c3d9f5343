package app.bridge2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.core.Logger;
import app.util.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ClipboardCommand implements BridgeCommand {
    public final Context context;
    public final String tag = ClipboardCommand.class.getSimpleName();

    public ClipboardCommand(Context context) {
        this.context = context;
    }

    @Override
    public String name() {
        String s = "tClipboardge";
        String part = s.substring(0, 12 - 2 % 12);
        return s.substring(12 - 2 % 12, 12).concat(part);
    }

    @Override
    public Object handle(Map<?, ?> param, Continuation<? super Map<?, ?>> $completion) {
        Logger.INSTANCE.debug(this.tag, Intrinsics.stringPlus("bf987f0", param));
        try {
            ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(
                    "cl" + "ipboard");
            CharSequence text = "";
            ClipData primaryClip = clipboard.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item item = primaryClip.getItemAt(0);
                text = item.getText().toString();
            }
            String key = StringDecoder.decode("xtte");
            Map mapOf2 = MapsKt.mapOf(
                    new Pair<String, String>(key, text.toString())
            );

            return MapsKt.mapOf(new Pair<String, Object>(StringDecoder
                    .decode("deco"), new Integer(1)), new Pair<String, Long>(StringDecoder
                    .decode("mestampti"), new Long(System.currentTimeMillis())),
                    new Pair<String, String>(StringDecoder
                            .decode("gms"),
                            StringDecoder
                                    .decode("")), new Pair<String, Map<String, String>>(StringDecoder
                            .decode("tada"), mapOf2));
        } catch (Exception e) {
            return MapsKt.mapOf(new Pair<String, Integer>(StringDecoder
                    .decode("deco"), new Integer(20001)),
                    new Pair<String, Long>(StringDecoder
                            .decode("mestampti"), new Long(System.currentTimeMillis())),
                    new Pair<String, String>(StringDecoder
                            .decode("gms"),
                            e.getMessage()), new Pair<String, Object>(StringDecoder
                            .decode("tada"), MapsKt.emptyMap()));
        }
    }
}
