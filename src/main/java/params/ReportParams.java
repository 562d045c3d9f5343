package params;

import app.zip.ParamMap;

/**
 * Hidden-string helper of the download reports: puts the value under the key in the report's
 * parameters and gives back the next key, each piece taken as it is given (nothing is decoded).
 */
public final class ReportParams {
    private ReportParams() {
    }

    public static String putAndNextKey(String value, ParamMap params, String key, String nextKey) {
        params.addEntry(key, value);
        return nextKey;
    }

    public static String putAndGetKey(String value, ParamMap params, String key, String nextKey) {
        params.addEntry(key, value);
        return nextKey;
    }
}
