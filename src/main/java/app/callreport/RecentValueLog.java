/*
 * Keeps a shared list of at most 20 recent ints. Recording 0 clears the list, so it restarts as
 * [0], and each add beyond 20 drops the oldest entry.
 */
package app.callreport;

import java.util.ArrayList;

public final class RecentValueLog {

    public static final ArrayList<Integer> values = new ArrayList<>();

    public static void record(int value) {
        ArrayList<Integer> arrayList = values;
        if (value == 0) {
            arrayList.clear();
        }
        arrayList.add(Integer.valueOf(value));
        if (arrayList.size() > 20) {
            arrayList.remove(0);
        }
    }
}
