package chat;

/**
 * Version helpers of the pay library's reports.
 */
public final class ChatUtils {

    /**
     * The version code that goes with a dotted version name: its digits with the dots taken out,
     * e.g. "3.1.4" gives "314". A null name gives an empty code.
     */
    public static String toVersionCode(String versionName) {
        if (versionName == null) {
            return "";
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < versionName.length(); i++) {
            char c = versionName.charAt(i);
            if (c != '.') {
                code.append(c);
            }
        }
        return code.toString();
    }
}
