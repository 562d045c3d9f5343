package collect;

import java.util.List;

/** List helper: the element fromEnd places from the end (1 is the last). */
public final class ListAccess {
    private ListAccess() {
    }

    public static Object getFromEnd(List<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }
}
