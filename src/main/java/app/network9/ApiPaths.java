/*
 * Holds two path strings built at runtime by joining substrings of literals.
 */
package app.network9;

public final class ApiPaths {

    public static String logPath() {
        return "i/log/addlogsap".substring(13, 15).concat("i/log/addlogsap".substring(0, 13));
    }

    public static final String basePath = "api/media/mw/upload_tmp/s".substring(23, 25).concat("api/media/mw/upload_tmp/s".substring(0, 23));
}
