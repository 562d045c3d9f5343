package app.eventparams;

import app.analytics4.EventLogger;

/**
 * Hidden-string helper for chained event parameters: puts the number, as text, under the key into
 * the event and hands back the next key as it is given, for the caller's next put. Decodes nothing.
 */
public final class ParamChain {
    private ParamChain() {
    }

    public static String String_to_Int(int value, EventLogger logger, String key, String nextKey) {
        logger.putParam(key, String.valueOf(value));
        return nextKey;
    }
}
