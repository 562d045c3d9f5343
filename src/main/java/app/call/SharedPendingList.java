/*
 * Holds one process-wide list of strings that DownloadFakeVideosJob clears and refills.
 */
package app.call;

import java.util.ArrayList;

public final class SharedPendingList {
    public static final ArrayList<String> pendingItems = new ArrayList<>();
}
