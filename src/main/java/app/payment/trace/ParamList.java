/*
 * List of name/value pairs that adds a lookup by name on top of ArrayList.
 */
package app.payment.trace;

import java.util.ArrayList;
import java.util.Iterator;

public final class ParamList extends ArrayList<NameValuePair> {

    /**
     * Scans the pairs in order and returns the value of the first one whose name equals the
     * argument, or null when none does. A matching pair holding a null value also gives null, and
     * a pair with a null name throws.
     */
    public final String findValue(String name) {
        NameValuePair found = null;
        Iterator<NameValuePair> iterator = iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            NameValuePair current = iterator.next();
            if (current.name.equals(name)) {
                found = current;
                break;
            }
        }
        if (found != null) {
            return found.value;
        }
        return null;
    }
}
