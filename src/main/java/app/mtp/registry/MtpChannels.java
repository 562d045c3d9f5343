package app.mtp.registry;

import app.nativecache.PayKeys;

import java.util.LinkedHashMap;

/**
 * Pay codes accepted for the WALTS option.
 */
public final class MtpChannels {

    public static final LinkedHashMap<String, String> CODES = new LinkedHashMap<>();

    static {
        // The key is the literal with its halves swapped; only this code matches under WALTS.
        CODES.put("0610".substring(2, 4) + "0610".substring(0, 2), PayKeys.KEY_K);
    }
}
