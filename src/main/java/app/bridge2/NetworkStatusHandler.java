/*
 * Reports the device's connection type to the JS side as a single-entry map holding an integer
 * status. The type string from NetworkTypeDetector is first matched by hashCode and then confirmed
 * with StringMatcher.matches. The two-character generation labels map to 3, the branch confirmed
 * at 283 maps to 2, and the branch at 270 maps to 1. Every other branch, and any unrecognised
 * type, maps to 0.
 */
package app.bridge2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;
import app.device.NetworkTypeDetector;
import app.media.MediaExtractorFactory;
import app.text.StringMatcher;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * GetNetworkStatus 命令处理器
 */
public final class NetworkStatusHandler implements BridgeCommand {

    public final String tag;
    public final Context context;

    public NetworkStatusHandler(@NonNull Context context) {
        this.context = context;
        tag = NetworkStatusHandler.class.getSimpleName();
    }

    @NonNull
    @Override
    public final String name() {
        int split = 16 - 2 % 16;
        String head = "tNetworkStatusge".substring(0, split);
        return "tNetworkStatusge".substring(split, 16).concat(head);
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<?, ?> params, @NonNull Continuation<? super Map<?, ?>> continuation) {
        Logger.INSTANCE.debug(tag, "bf987f0" + params);
        String networkType = NetworkTypeDetector.getNetworkType(context);
        // Switching on hashCode and then confirming with StringMatcher keeps a colliding string
        // from being misclassified; a failed confirmation gives 0.
        int hashCode = networkType.hashCode();
        int status;
        if (hashCode == -1040310753) {
            status = StringMatcher.matches("_netno", 4, 6, "_netno".substring(0, 4), networkType) ? 1 : 0;
        } else if (hashCode == -284840886) {
            // This branch ends with status 0 whatever the match returns.
            StringMatcher.matches("knownun", 5, 7, "knownun".substring(0, 5), networkType);
            status = 0;
        } else if (hashCode == 1621) {
            // Each label is tied to its hash; e.g. "4G" is 52 * 31 + 71 = 1683.
            status = StringMatcher.matches("2G", 2, 2, "2G".substring(0, 2), networkType) ? 3 : 0;
        } else if (hashCode == 1652) {
            status = StringMatcher.matches("3G", 2, 2, "3G".substring(0, 2), networkType) ? 3 : 0;
        } else if (hashCode == 1683) {
            status = StringMatcher.matches("4G", 2, 2, "4G".substring(0, 2), networkType) ? 3 : 0;
        } else if (hashCode == 1714) {
            status = StringMatcher.matches("5G", 2, 2, "5G".substring(0, 2), networkType) ? 3 : 0;
        } else if (hashCode == 3649301
                && StringMatcher.matches("fiwi", 2, 4, "fiwi".substring(0, 2), networkType)) {
            status = 2;
        } else {
            status = 0;
        }
        // The result key is produced by the same rotation, moving the last two characters to the
        // front.
        String keyHead = "atusst".substring(0, 4);
        String key = "atusst".substring(4, 6).concat(keyHead);
        return MapsKt.mapOf(new Pair<>(key, status));
    }
}
